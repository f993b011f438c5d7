/*
 * Stores the values that the stock page pushes in for the chart's detail side: reference prices,
 * session flags, the report and three tick lists. Each setter only stores its value. Each tick
 * list keeps its newest entry at index 0 and trims from the tail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick;
import com.evdevan.comm.service.reportService.stockdata.TradeTick;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * State behind the stock chart's detail side: the reference prices, the session, the latest
 * trade ticks (newest first, at most MAX_TICKS) and the full-tick orders of the code.
 */
public class ChartDataController {
    /**
     * This is the cap for each of the three lists. When the 101st entry is added, the oldest
     * entry, at the end, is removed.
     */
    public static final int MAX_TICKS = 100;

    /**
     * This starts as the constructor's value and is replaced by updateStockInfo.
     */
    private ItemBaseInfo itemInfo;
    private final boolean isLand;
    private final boolean isHK;
    private final boolean isFullTick;
    private final StockMainFragment fragment;
    /**
     * This list is filled only by addTradeTick and addTradeTicks, and getTicks reads it.
     */
    private final List<TradeTick> ticks = new ArrayList<>();
    /**
     * This list is filled by onPushTradeTick.
     */
    private final List<StPushTradeTick> pushedTicks = new ArrayList<>();
    /**
     * This list is filled by onFullTickOrder, and only when the controller was built with
     * isFullTick.
     */
    private final List<StPushFullTickHKOrder> orders = new ArrayList<>();
    private View rootView;
    private float prevClose;
    private float usPrevClose;
    private float nominal;
    private int greyState;
    private boolean isFuturesOption;
    private boolean visibleToUser;
    private boolean isRealTimeMarket;
    private String stockName;
    /**
     * Both flags read "0" until their setter runs.
     */
    private String snapshotType = "0";
    private String panHouStatus = "0";
    private String stockState;
    private String fiveDayKlineCode;
    private ItemReport report;

    public ChartDataController(ItemBaseInfo itemInfo, boolean isLand, boolean isHK, boolean isFullTick, StockMainFragment fragment) {
        this.itemInfo = itemInfo;
        this.isLand = isLand;
        this.isHK = isHK;
        this.isFullTick = isFullTick;
        this.fragment = fragment;
    }

    public void init(Activity activity, Context context, View rootView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
    }

    /**
     * Without isFullTick, the order is not stored.
     */
    public void onFullTickOrder(StPushFullTickHKOrder order) {
        if (isFullTick) {
            orders.add(0, order);
            while (orders.size() > MAX_TICKS) orders.remove(orders.size() - 1);
        }
    }

    /**
     * Only the tick itself is stored, newest first, and the list is trimmed to MAX_TICKS.
     */
    public void onPushTradeTick(StPushTradeTick tick, float nominal, boolean isUS, boolean isOpt) {
        pushedTicks.add(0, tick);
        while (pushedTicks.size() > MAX_TICKS) pushedTicks.remove(pushedTicks.size() - 1);
    }

    public void addTradeTick(Context context, TradeTick tick, boolean isUS) {
        ticks.add(0, tick);
        while (ticks.size() > MAX_TICKS) ticks.remove(ticks.size() - 1);
    }

    /**
     * Each element is added at index 0 in list order, so its last element ends up first: a, b, c
     * leaves c, b, a at the head. An element that is not a TradeTick throws ClassCastException.
     */
    public void addTradeTicks(Context context, List pending, boolean isUS) {
        for (Object tick : pending) {
            addTradeTick(context, (TradeTick) tick, isUS);
        }
    }

    /**
     * Of these arguments, only nominal is kept.
     */
    public void updateTradeTick(TradeTick tick, float nominal, boolean isUS, boolean isOpt) {
        this.nominal = nominal;
    }

    public void updateTradeTicks(List pending, float nominal, boolean isUS) {
        this.nominal = nominal;
    }

    /**
     * Returns the field itself, not a copy. A later addTradeTick shows up in a list the caller
     * already holds.
     */
    public List<TradeTick> getTicks() {
        return ticks;
    }

    public void updateStockState(String state, boolean isRealTimeMarket) {
        this.stockState = state;
        this.isRealTimeMarket = isRealTimeMarket;
    }

    /**
     * This stores the same two fields as updateStockState.
     */
    public void refreshChartState(String state, boolean isRealTimeMarket, boolean isUs) {
        this.stockState = state;
        this.isRealTimeMarket = isRealTimeMarket;
    }

    public void setSnapshotType(String snapshotType) {
        this.snapshotType = snapshotType;
    }

    public void setPanHouStatus(String panHouStatus) {
        this.panHouStatus = panHouStatus;
    }

    public void setPrevClose(float prevClose) {
        this.prevClose = prevClose;
    }

    public void setUSPrevClose(float usPrevClose) {
        this.usPrevClose = usPrevClose;
    }

    public void setNominal(float nominal) {
        this.nominal = nominal;
    }

    public void setGreyState(int greyState, boolean isFuturesOption) {
        this.greyState = greyState;
        this.isFuturesOption = isFuturesOption;
    }

    /**
     * report must not be null. nominal now follows its m_nominal and replaces what setNominal or
     * updateTradeTick(s) last stored, until one of them runs again.
     */
    public void updateReport(ItemReport report) {
        this.report = report;
        this.nominal = report.m_nominal;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * This replaces the itemInfo given at construction.
     */
    public void updateStockInfo(String fiveDayKlineCode, ItemBaseInfo itemInfo, boolean isFsList) {
        this.fiveDayKlineCode = fiveDayKlineCode;
        this.itemInfo = itemInfo;
    }
}
