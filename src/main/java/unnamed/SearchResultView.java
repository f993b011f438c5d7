package unnamed;

import com.fennoto.module.tradecomm.bean.local.StockSearchItem;

import java.util.ArrayList;

/**
 * The stock search of the order page as its presenter sees it: the stocks found for a keyword
 * (or the history, for an empty one), the empty and list states, and the way to the order page.
 */
public interface SearchResultView extends BaseView2 {
    void onSearchResults(String originalText, ArrayList<StockSearchItem> items);

    void showEmptyState(boolean shouldShow);

    void showResultList(boolean showHistory);

    void navigateToOrder(StockSearchItem item);
}
