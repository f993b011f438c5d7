package unnamed;

import android.content.Context;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.SnapIndex;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.velverio.market.module.quotes.bean.StockDetailCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the stock pages share: each code's detail cache and last quote, the recycled views of
 * their lists, and which blocks a kind of code shows (market types of
 * MarketsConstants.getStockAndMarketType: 2 A-share, 4 HK stock, 8 US stock, 14 STAR board).
 */
public class StockDataCenter {
    public static final String KEY_CHANGE_STYLE = "stock_change_style";

    public static boolean firstLoad = true;
    public static boolean hideMorgan = false;
    /** Codes that have related indexes shown above their page. */
    public static final Set<String> snapIndexCodes = new HashSet<>();

    private static final StockDataCenter INSTANCE = new StockDataCenter();

    private final Map<String, StockDetailCache> detailCaches = new ConcurrentHashMap<>();
    private final Map<String, ItemReport> reports = new ConcurrentHashMap<>();
    private final Set<String> blockedCodes = new HashSet<>();
    private final Set<String> adCodes = new HashSet<>();

    public static StockDataCenter getInstance() {
        return INSTANCE;
    }

    /** The order book: stocks of the HK, A-share and US markets. */
    public static boolean isShowTenLevel(int marketType, String stockCode) {
        return marketType == 2 || marketType == 4 || marketType == 8 || marketType == 14;
    }

    /** Broker seats exist for HK stocks only. */
    public static boolean isShowBrokerSeat(int marketType, String stockCode) {
        return marketType == 4;
    }

    /** The buyers/sellers ranking of a code is an HK full-tick list. */
    public static boolean isShowSHZPRank(int marketType, String stockCode) {
        return marketType == 4;
    }

    /** The broker cost price line is drawn on HK and US stocks. */
    public static boolean needLoadChartExtra(int marketType, Context context) {
        return marketType == 4 || marketType == 8;
    }

    public static void saveChangeStyle(Context context, int style) {
        JPreferences.getInstance(context).setInt(KEY_CHANGE_STYLE, style);
    }

    public StockDetailCache getDetailCache(String stockCode) {
        StockDetailCache cache = detailCaches.get(stockCode);
        if (cache == null) {
            cache = new StockDetailCache();
            detailCaches.put(stockCode, cache);
        }
        return cache;
    }

    /** A blocked code loads nothing; with onlyCached the block is only looked up, not refreshed. */
    public boolean isBlockedStock(String stockCode, boolean onlyCached) {
        return blockedCodes.contains(stockCode);
    }

    public boolean isShowAd(String stockCode) {
        return adCodes.contains(stockCode);
    }

    /** Keeps a code's last quote; the report of a code that the server does not know has none, and is not kept. */
    public void putItemReport(String stockCode, ItemReport report) {
        if (stockCode == null || report == null) {
            return;
        }
        reports.put(stockCode, report);
        getDetailCache(stockCode).mReport = report;
    }

    public SnapIndex createSnapIndex(ItemReport report) {
        SnapIndex snapIndex = new SnapIndex();
        snapIndex.code = report.stockCode;
        return snapIndex;
    }

    /** The bars of a K-line answer, oldest first, with the running day's bar appended. */
    public ArrayList<KLine_Unit> convertKlineData(ResponseReportAndKLine response, String stockCode, int marketType) {
        ArrayList<KLine_Unit> units = new ArrayList<>(response.m_units);
        if (response.todayBean != null && (units.isEmpty() || units.get(units.size() - 1).m_date != response.todayBean.m_date)) {
            units.add(response.todayBean);
        }
        return units;
    }
}
