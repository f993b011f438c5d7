package unnamed;

import java.util.List;

/**
 * The deposit bank list page: the client's banks of the chosen currency, its loading state and
 * its FPS button.
 */
public interface CashInFpsBankView extends BankListView {
    void setLoadingVisibility(int visibility);

    void showBankList(List list);

    @Override
    default void setBankItems(List items) {
        showBankList(items);
    }

    /** The page keeps its FPS button; without an FPS bank the FPS page lists none. */
    @Override
    default void setFpsVisibility(int visibility) {
    }
}
