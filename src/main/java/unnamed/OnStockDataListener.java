package unnamed;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;

/**
 * The stock page host's title bar: the price shown in the title once the quote block has
 * scrolled away, the title's quote and time, and each loaded quote.
 */
public interface OnStockDataListener {
    void onIsNeedShowPrice(boolean isShow);

    void onRefreshTopTitle(ItemReport report, ItemBaseInfo itemBaseInfo, MarketStates marketStates, boolean isRefresh, boolean isFutuAnpan);

    void onRefreshTopTitleTime(int time, String stockCode, int panHouType);

    void onStockDataLoad(ResponseReportAndOL data, ItemReport report, MarketStates marketStates, ItemBaseInfo itemBaseInfo, boolean isRefresh, boolean isFutuAnpan);
}
