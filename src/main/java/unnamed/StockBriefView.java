package unnamed;

import com.evdevan.comm.service.newsService.ResponseStockFundmental;
import com.evdevan.comm.service.newsService.ResponseStockLabelList;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock brief (F10) as StockBriefPresenter fills it.
 */
public interface StockBriefView {

    /** Whether the view refreshes on its own while shown. */
    boolean isActive();

    void onFundamentalLoaded(ResponseStockFundmental response);

    void onStockLabelsLoaded(ResponseStockLabelList response);

    /** The blocks (MarketStockBriefBlockItem) the stock belongs to. */
    void onBlockListLoaded(ArrayList data);

    /** No fundamentals could be loaded; tip says why. */
    void showEmptyView(int pageType, String tip);

    void hideChiguSection();

    void showChiguSection();

    /** The latest shareholding changes (ResponseTransActionDetails.DataBean.ListBean). */
    void onChiguLoaded(List list);
}
