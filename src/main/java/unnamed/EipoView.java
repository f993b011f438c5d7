package unnamed;

import java.util.List;

/**
 * The IPO centre's list page (EipoNewStockPresenter): the IPOs open for subscription, refreshing,
 * and the empty and failed states.
 */
public interface EipoView extends BaseView2 {
    /** ApplyStockItem rows, earliest last day first. */
    void showStocks(List stocks);

    void setRefreshing(boolean refreshing);

    void finishRefresh();

    void showEmptyView();

    void showLoadFailed();
}
