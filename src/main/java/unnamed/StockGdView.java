/*
 * Interface for a view that receives stock data to show.
 */
package unnamed;

import com.evdevan.comm.base.mvp.BaseView;
import com.evdevan.comm.service.newsService.ResponseStockGd;

public interface StockGdView extends BaseView {
    void showStockGd(ResponseStockGd stockGd);
}
