package unnamed;

import java.util.List;

/**
 * One tab of the deposit and withdrawal records page as CashIORecordPresenter drives it. The
 * tab's filter button shows the chosen currency or status, its search button the date range; an
 * error takes the list's place.
 */
public interface CashIOView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void setRecords(List records);

    void showErrorState(String message);

    void setTitleText(String text);

    void setDateTypeName(String name);

    void setExportText(String text);

    default void showError(String message) {
        showErrorState(message);
    }

    default void setCcyTypeName(String name) {
        setTitleText(name);
    }

    default void setStatusTypeName(String name) {
        setTitleText(name);
    }
}
