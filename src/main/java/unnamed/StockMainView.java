/*
 * Callbacks by which StockMainPresenter would reach the stock page: setup, liveness, an
 * intraday-line failure, trading signals and the Morgan comment.
 */
package unnamed;

import com.evdevan.comm.service.reportService.response.ResponseTradingSignal;
import com.evdevan.comm.service.response.Response;

/**
 * The stock page as StockMainPresenter sees it.
 */
public interface StockMainView {
    void initView();

    boolean isActive();

    void onHttpOlFailure(Response response);

    void onHttpTradingSignalSuccess(ResponseTradingSignal data);

    void onMorganDataLoaded(String content);
}
