package unnamed;

import android.content.Context;

import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.pulltorefresh.library.PullToRefreshBase;

/**
 * Set-up shared by the list pages and the stock page: a pull-to-refresh list refreshes by a pull
 * from its top and starts with no last-update label; the chart type (K-line period and minute
 * type) chosen last is kept in JPreferences for the next stock page.
 */
public class HeadPageValidator {

    public static final String KEY_KLINE_TYPE = "stock_kline_type";
    public static final String KEY_MINUTE_TYPE = "stock_kline_minute_type";
    public static final String KEY_FUQUAN_TYPE = "stock_kline_fuquan_type";
    public static final String KEY_MARKET_STATE = "stock_market_state";

    public static void validate(PullToRefreshBase<?> refreshView) {
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("");
    }

    public static void initRefreshView(PullToRefreshBase<?> refreshView) {
        validate(refreshView);
    }

    public static String getKlineType(Context context, String defaultType) {
        return JPreferences.getInstance(context).getString(KEY_KLINE_TYPE, defaultType);
    }

    public static void saveKlineType(Context context, String klineType) {
        JPreferences.getInstance(context).setString(KEY_KLINE_TYPE, klineType);
    }

    public static void saveMinuteType(Context context, int minuteType) {
        JPreferences.getInstance(context).setInt(KEY_MINUTE_TYPE, minuteType);
    }

    /** Minute period of the minute chart, 1 unless chosen. */
    public static int getMinuteType(Context context) {
        return JPreferences.getInstance(context).getInt(KEY_MINUTE_TYPE, 1);
    }

    /** Price adjustment of the K-line: 0 none, 1 forward, 2 backward. */
    public static int getFuQuanType(Context context, int defaultType) {
        return JPreferences.getInstance(context).getInt(KEY_FUQUAN_TYPE, defaultType);
    }

    public static void saveFuQuanType(Context context, int fuQuanType) {
        JPreferences.getInstance(context).setInt(KEY_FUQUAN_TYPE, fuQuanType);
    }

    /** Market state last saved by the quote pages (2: closed for the day). */
    public static int getMarketState(Context context, int defaultState) {
        return JPreferences.getInstance(context).getInt(KEY_MARKET_STATE, defaultState);
    }
}
