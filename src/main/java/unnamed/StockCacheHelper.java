package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;
import com.velverio.market.module.quotes.bean.StockDetailCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock page's caches: each code's detail cache (kept by StockDataCenter), the codes of the
 * related indexes shown, and copies of a report and intraday line that may be changed apart
 * from the page's own.
 */
public class StockCacheHelper {
    public static final List<String> indexCodes = new ArrayList<>();

    private static final StockCacheHelper INSTANCE = new StockCacheHelper();

    public static StockCacheHelper getInstance() {
        return INSTANCE;
    }

    public StockDetailCache getStockDetailCache(String stockCode) {
        return StockDataCenter.getInstance().getDetailCache(stockCode);
    }

    /** The market-state channel is subscribed for a code whose cached states have been loaded. */
    public static boolean shouldRequestStateChannel(String stockCode, MarketStates states) {
        return !TextUtils.isEmpty(stockCode) && states != null;
    }

    /** A copy sharing the base info and report, with its own copy of the intraday line. */
    public static ResponseReportAndOL copyReportAndOL(ResponseReportAndOL source) {
        ResponseReportAndOL copy = new ResponseReportAndOL();
        copy.m_itemBaseInfo = source.m_itemBaseInfo;
        copy.m_report = source.m_report;
        copy.m_marketStates = source.m_marketStates;
        copy.snapIndexs = new ArrayList<>(source.snapIndexs);
        try {
            copy.m_ol = source.m_ol.clone();
        } catch (CloneNotSupportedException e) {
            copy.m_ol = source.m_ol;
        }
        return copy;
    }
}
