package unnamed;

import java.util.List;

/**
 * The deposit and withdrawal records page as CashIORecordPresenter drives it.
 */
public interface CashIOView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void setRecords(List records);

    void showError(String message);

    void setCcyTypeName(String name);

    void setStatusTypeName(String name);

    void setDateTypeName(String name);
}
