/*
 * Drives the single chart-and-detail row of a stock page inside a delegate list adapter.
 * onCreateViewHolder inflates and binds the layout, builds the view holder and the candle chart
 * with its callbacks, and creates the ChartDataController that serves the detail area. The host
 * fragment then pushes data in through public setters for OL, five-day OL, K-line, minute K-line,
 * reports, trade ticks and pan-hou state. Each setter is routed by the shared currentKlineType
 * string, which the radio group, the market-session switch and setKlineType change. Many entry
 * points do nothing until the holder, chart or controller exists, so values needed later are kept
 * in fields such as the N-day response, five-day close, nominal and grey state. Long presses and
 * taps on the chart drive a buy/sell dot panel fed by BuySellDotApi, and the cached dots are
 * cleared when the K-line type changes.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.moduleconfig.IBTradeRouter;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.base.MarketsConstants;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.response.ResponseStockNDayOLData;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.evdevan.comm.service.reportService.stockdata.OL_Data;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick;
import com.evdevan.comm.service.reportService.stockdata.TradeTick;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.FullTickConfig;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.velverio.market.module.base.event.KlineHistoryFSVisibleEvent;
import com.velverio.market.module.buyselldot.BuySellDotApi;
import com.velverio.market.module.buyselldot.BuySellDotUtils;
import com.velverio.market.module.buyselldot.OnBuySellDotDataCallBack;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotEntity;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity;
import com.velverio.market.module.buyselldot.ui.BrokersBuySellDotActivity;
import com.velverio.market.module.quotes.bean.ReportInfoBean;
import com.velverio.market.module.quotes.listener.OnFuQuanClickListener;
import com.velverio.market.service.marketSocketService.MarketOpenState;
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean;
import com.velverio.market.util.CommViewKtKt;
import com.velverio.market.util.StockDarkManager;
import com.velverio.market.view.StockMainSmartRefreshLayout;
import com.velverio.market.view.kline.MyCandleChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockAdapterChartDetailBinding;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.ixnelia.quotes.stock.utlis.StockDetailActivityIntent;
import com.ixnelia.quotes.stock.utlis.StockMainPageHelper;
import com.ixnelia.quotes.stock.viewholder.BuySellDotViewHolder;
import com.ixnelia.quotes.stock.viewholder.StockChartAndDetailViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

import unnamed.AipoSimulateH5Url;
import unnamed.BuySellDotConfig;
import unnamed.ChartClickListener;
import unnamed.ChartDataController;
import unnamed.ChartUtils;
import unnamed.ConvertMoreHelper;
import unnamed.HeadPageValidator;
import unnamed.KlineSettingsLauncher;
import unnamed.KlineTopPriceListener;
import unnamed.KlineTypeMapper;
import unnamed.KlineTypeSelectedListener;
import unnamed.MinuteTypePopup;
import unnamed.PageVisibilityListener;
import unnamed.PanHouPopup;
import unnamed.PopupDismissListener;
import unnamed.ScrollEndListener;
import unnamed.ScrollStateListener;
import unnamed.ServiceLocator;
import unnamed.TopWindowListener;

/**
 * Besides adapting the row, it serves as click listener for the minute and FS buttons and the
 * buy/sell panel, as the fragment's list-scroll listener, and as the chart's long-press top-window
 * callback. Every onCreateViewHolder call overwrites binding and viewHolder, so all updates go to
 * the most recently created row.
 */
public class StockChartAndDetailAdapter extends BaseSingleLayoutDelegateAdapter<StockChartAndDetailViewHolder>
        implements View.OnClickListener, ScrollStateListener, PageVisibilityListener, TopWindowListener {
    /**
     * Zoom passed to the chart with five-day OL reports; it stays 0 until setKlineZoom is called.
     */
    private float klineZoom;
    /**
     * Last flag received by updateOLStatus, loadChartExtra or the trade-detail calls; it is
     * written into itemInfo.isFutuAnpan as 1 or 0 just before the big chart opens.
     */
    private boolean futuAnpanFlag;
    private ItemBaseInfo itemInfo;
    private MyCandleChart candleChart;
    private StockChartAndDetailViewHolder viewHolder;
    /**
     * Time in ms of the last accepted left-end scroll; it starts at 0, so the first trigger always
     * passes the one-second gap check.
     */
    private long lastScrollEndTime;
    private int screenType;

    /**
     * Chart mode that routes incoming data; the values compared in this class are "ol", "5_ol",
     * "day", "week", "month", "minute" and "trade_detail", set from the constructor,
     * KlineTypeMapper and setKlineType.
     */
    private String currentKlineType = "ol";
    /**
     * Last N-day OL answer cached by setNDayOLData and replayed by showOLChart(true);
     * initFiveDayOl resets it, and updateFSReport ignores reports while it is null.
     */
    private ResponseReportAndOL nDaysOLResponse;
    private final String itemCode;
    private StockAdapterChartDetailBinding binding;
    private KlineTypeSelectedListener klineTypeListener;

    private SmartRefreshLayout refreshLayout;

    /**
     * Set before the minute popup is shown and cleared by its dismiss listener, so repeated clicks
     * cannot stack popups.
     */
    private boolean minutePopupShowing;
    private MinuteTypePopup minuteTypePopup;

    /**
     * Last value given to setNominal; updateRefreshState reapplies it when the user switches back
     * to OL.
     */
    private float nominalPrice;
    private KlineTopPriceListener klineTopPriceListener;
    private OnFuQuanClickListener fuQuanClickListener;
    /**
     * Created in initRefreshAndData during onCreateViewHolder; every forwarding method checks it
     * for null because the fragment may push data before the row exists.
     */
    private ChartDataController dataController;

    // 买卖点UI相关
    private BuySellDotViewHolder buySellDotHolder;
    private StockMainFragment mainFragment;
    /**
     * Date of the last long press that found buy/sell dots; it is handed to
     * BrokersBuySellDotActivity when the panel is tapped.
     */
    private String selectedDateStr;
    private Context context;
    /**
     * Time of the last forwarded tick or batch; the null-tick poll flushes pendingTicks only after
     * ChartUtils.TICK_INTERVAL ms have passed since this time.
     */
    private long lastTickTime = 0L;
    /**
     * Ticks collected by onTradeTickUpdate; a null-tick poll sends them to the controller as one
     * batch.
     */
    private final List pendingTicks = new ArrayList();
    /**
     * Each StPushTradeTick received by onTradeTick is appended here.
     */
    private List tradeTicks = new ArrayList();
    private List cachedItems = new ArrayList();
    /**
     * When false, double taps on the chart and taps on the error text do not open the big chart;
     * it is changed through setFullScreenEnabled.
     */
    private boolean fullScreenEnabled = true;
    /**
     * Grey value from the last OL payload. A value of 1 shows the rg_bj group, and refreshMingxi
     * passes it on as the anpan flag.
     */
    private int greyState = 0;
    private boolean is5OLFlag = false;
    /**
     * Previous close that the five-day OL line is drawn against; it must be set through
     * setFiveDayClosePrice before five-day data arrives, or 0 is used.
     */
    private float fiveDayClosePrice;

    /**
     * Only stores its arguments; the views, chart and data controller are built later in
     * onCreateViewHolder. itemInfo must be non-null, because its code is read here into the final
     * itemCode, which does not follow later itemInfo replacements.
     */
    public StockChartAndDetailAdapter(Context context, int screenType, String currentKlineType, ItemBaseInfo itemInfo,
                                      StockMainFragment fragment, SmartRefreshLayout smartRefreshLayout) {
        this.context = context;
        this.screenType = screenType;
        this.itemInfo = itemInfo;
        this.itemCode = itemInfo.m_itemcode;
        this.currentKlineType = currentKlineType;
        this.mainFragment = fragment;
        this.refreshLayout = smartRefreshLayout;

    }

    /**
     * Builds the candle chart and the FS chart through the holder and attaches this adapter to the
     * chart's callbacks. If the holder returns no candle chart, the FS chart is still set up but
     * no listeners are attached, and every later call guarded by candleChart != null does nothing.
     */
    private void initChart(final StockChartAndDetailViewHolder holder, int currentViewId) {
        candleChart = holder.initChartView();
        holder.initFSChartView(currentViewId, currentKlineType);
        if (candleChart == null) return;
        candleChart.setonKlineTouch(this);
        candleChart.setLongPressTopWindowCallBack(this);
        // Taps hide the buy/sell panel, the full-screen button and double taps open the big chart,
        // and long presses look up buy/sell dots for the pressed date.
        candleChart.setClickListener(new ChartClickListener() {
            @Override
            public void olKpiClick() {
                holder.olKpiMention.setVisibility(View.GONE);
            }

            @Override
            public void onChartClick() {
                super.onChartClick();
                CommViewKtKt.gone(binding.rlBuySellDot);
            }

            @Override
            public void onFullScreenClick() {
                openBigChart();
            }

            @Override
            public void onConvertMoreClick() {
                ConvertMoreHelper.show(context, new ConvertMoreHelper.Callback() {
                    @Override
                    public void onConfirm() {
                        String url = AipoSimulateH5Url.getUrl();
                        BaseRouteService.WebViewActivityIntentMe(context, url);

                    }
                });
            }

            @Override
            public void onChartDoubleClick() {
                if (fullScreenEnabled) {
                    openBigChart();
                }
            }

            // Minute K-lines have no buy/sell details, so long presses there are ignored; other
            // K-line types search the chart's klineBuySellDots.
            @Override
            public void onKlineLongClick(String dateStr, String time, boolean isSelected) {
                super.onKlineLongClick(dateStr, time, isSelected);
                // 分时不显示
                if (!"minute".equals(currentKlineType)) {
                    showBuySellDetail(dateStr, time, isSelected, false);

                }

            }

            // OL long presses pass an empty time and search olBuySellDots; if no dots are found,
            // the panel hides after the longer OL delay.
            @Override
            public void onOLLongClick(String dateStr, boolean isSelected) {
                super.onOLLongClick(dateStr, isSelected);
                showBuySellDetail(dateStr, "", isSelected, true);
            }

            @Override
            public void onChartClickBuySellDot(BrokersBuySellDotListEntity dotEntity) {
                super.onChartClickBuySellDot(dotEntity);
                showBuySellDot(dotEntity);
            }
        });


        // Reaching the right end does nothing; reaching the left end may ask the fragment to load
        // older bars.
        candleChart.setOnScrollEndListener(new ScrollEndListener() {
            @Override
            public void onScrollRightEnd(boolean canRightScroll) {
            }

            @Override
            public void onScrollLeftEnd() {
                // 判定条件增加1秒钟的时间间隔
                long lunchTime = System.currentTimeMillis();
                // One-second debounce measured from the last accepted trigger L: a trigger at
                // L+600 is rejected, L+1000 is rejected too (the test is strictly greater), and
                // L+1200 is accepted and becomes the new L.
                long duration = lunchTime - lastScrollEndTime;
                if (duration > 1000) {
                    LogUtil.e("StockBigChartActivity", "onScrollLeftEnd");
                    // 记录最近一次的触发左滚动的时间
                    lastScrollEndTime = lunchTime;
                    // Only K-line modes page in older history, so OL and five-day OL never set the
                    // fragment's load flag.
                    if (!"ol".equals(currentKlineType) && !"5_ol".equals(currentKlineType)) {
                        mainFragment.setLoadFlag(true);
                    }

                }
            }
        });

    }

    /**
     * Uses the no-data string when the response carries no message, and stops the loading
     * animation before showing anything. OL and five-day OL then show the message as a type 0
     * error; day, week, month and minute modes get no error view from this method.
     */
    public void showResponseError(Response response) {
        String msg = response.m_msg;
        if (TextUtils.isEmpty(msg)) {
            msg = context.getString(R.string.base_load_data_no_data5);
        }
        closeLoading();
        if ("ol".equals(currentKlineType)) {
            showKlineError(0, msg);
        } else if ("5_ol".equals(currentKlineType)) {
            showKlineError(0, msg);
        } else if ("trade_detail".endsWith(currentKlineType)) {
            onTradeDetailError();
        }
    }

    /**
     * Empty, so a trade-detail failure only ends the loading state set by showResponseError.
     */
    public void onTradeDetailError() {
    }

    /**
     * 初始化K线
     */

    private void initKlineView(StockChartAndDetailViewHolder holder, View holderView) {

        // Starts from the type saved through HeadPageValidator (default "ol"), mapped to a radio
        // id, and entries from "stock_trend" force rb_rk; m_pageComeFrom must be non-null. A
        // mapped id of 0 keeps the constructor's type; any other id is mapped back, so
        // currentKlineType matches the button.
        int currentChartId = KlineTypeMapper.toViewId(HeadPageValidator.getKlineType(context, "ol"));

        if (itemInfo.m_pageComeFrom.equals("stock_trend")) {
            currentChartId = R.id.rb_rk;
        }

        if (currentChartId != 0) {
            currentKlineType = KlineTypeMapper.toKlineType(currentChartId);
        }

        ((AnimationDrawable) holder.ivKlineLoading.getDrawable()).start();
        initChart(holder, currentChartId);
        holder.hideOrShowThreeKDL(currentChartId);
        holder.initUSPanHouView();
        holder.hideOrShowRedDot(currentChartId);
        holder.getFuQuanAndShowText();

        holder.setIndexView(currentKlineType);

        holder.setMinuteAngelBg();
        holder.setRadioTextStyle();

        // Creates the data controller after the chart and holder views are ready. The authority
        // check after it can replace the loading state with a type 1 error that carries the
        // authority text.
        initRefreshAndData(holder, holderView);

        if (needAuthorityTip()) {
            showKlineError(1,
                    MarketDataAuthorityControl.getAuthorityControlToString(context, itemInfo));
        }

    }

    /**
     * The flag is written into the shared itemInfo so the big-chart screen receives it; a
     * KlineHistoryFSVisibleEvent with false is then posted on the default EventBus.
     */
    private void openBigChart() {
        itemInfo.isFutuAnpan = futuAnpanFlag ? 1 : 0;
        StockDetailActivityIntent.INSTANCE.intentMeBigChartActivity(context, itemInfo, currentKlineType, "");
        EventBus.getDefault().post(new KlineHistoryFSVisibleEvent(false));
    }


    /**
     * Live OL points reach the chart only while it shows OL; at other times they are dropped, not
     * queued.
     */
    public void updateOLChart(OL_Data ll, float addPrice) {
        if (viewHolder != null && candleChart != null && candleChart.isShowOL()) {
            candleChart.updateOLData(ll, addPrice);
        }
    }

    /**
     * Minute K-lines go to setMinuteKlineData with the minute interval. Other types first copy a
     * non-empty security type from the response into itemInfo, then redraw through
     * setKlineChartData. The parameter shadows the field, so routing follows the caller's type.
     */
    public void updateKlineData(final ResponseReportAndKLine klineData, final String currentKlineType, final int minuteType, boolean isMinuteDkyUpdate) {
        if (currentKlineType.equals("minute")) {
            setMinuteKlineData(klineData, minuteType, isMinuteDkyUpdate);
        } else {
            String newType = klineData.m_itemBaseInfo.m_type;
            if(!TextUtils.isEmpty(newType)){
                itemInfo.m_type = newType;
            }
            setKlineChartData(itemCode, klineData.m_itemBaseInfo.m_listingdate, klineData.m_units, currentKlineType, isMinuteDkyUpdate, itemInfo.m_type,klineData);
        }
    }

    /**
     * Only the intraday modes (OL, five-day OL and minute) show the authority tip; day, week and
     * month are not affected by this check.
     */
    private boolean needAuthorityTip() {
        return isRealMarketHidden() && ("ol".equals(currentKlineType) || "5_ol".equals(currentKlineType)
                || "minute".equals(currentKlineType));
    }

    /**
     * In minute mode the OL response only feeds the chart's calculation data; OL mode draws it
     * through setOLDataForSymbol; other modes ignore it. Nothing happens before the chart exists.
     */
    public void setOLData(ResponseReportAndOL responseOL, String currentKlineType) {
        if (responseOL == null || candleChart == null) return;
        if ("minute".equals(currentKlineType)) {
            candleChart.setCaculateOLData(responseOL);
        }
        if ("ol".equals(currentKlineType)) {

            setOLDataForSymbol(itemCode, responseOL);
        }

    }

    /**
     * True when MarketDataAuthorityControl returns any text for this item; the same text is shown
     * as the authority tip.
     */
    private boolean isRealMarketHidden() {
        return !TextUtils.isEmpty(MarketDataAuthorityControl.getAuthorityControlToString(context, itemInfo));
    }


    /**
     * Called after each radio change. In OL mode with the right area allowed, it reapplies the
     * last nominal, which shows the right bar only when nominal > 0, and turns right scrolling of
     * the page back on; otherwise the bar is hidden and right scrolling turned off.
     */
    private void updateRefreshState() {
        if (isOLRefreshable()) {
            setNominal(nominalPrice);
            if (refreshLayout != null && refreshLayout instanceof StockMainSmartRefreshLayout) {
                ((StockMainSmartRefreshLayout) refreshLayout).setRightScrollEnabled(true);
            }
        } else {
            hideRightBar();
        }
    }


    /**
     * Grey and time state are refreshed for every report before the report is routed by type.
     * Minute reports go through updateKlineReport together with day, week and month, while
     * trade_detail reports get only the status update.
     */
    public void setReportData(ItemReport report, ResponseReportAndOL responseReportAndOL,
                              boolean isFuturesOption, String currentKlineType) {
        updateOLStatus(report, responseReportAndOL, isFuturesOption);
        if ("ol".equals(currentKlineType)) {
            updateOLReport(report);
        } else if ("5_ol".equals(currentKlineType)) {
            updateFSReport(report);
        } else if ("day".equals(currentKlineType)
                || "week".equals(currentKlineType)
                || "month".equals(currentKlineType)
                || "minute".equals(currentKlineType)) {
            updateKlineReport(report, currentKlineType);
        }
    }


    // 长按显示买卖点数据
    private void showBuySellDetail(String selectedDateStr, String time, boolean isSelected, boolean isOLData) {
        // The panel is shown only when the press is selected and BuySellDotConfig supports the
        // current type. An empty date on a selected press does nothing, while an unselected press
        // or a date without dots hides the panel after a delay.
        LogUtils.d("longClickShowBuySellDetail:dateStr:" + selectedDateStr + "  time:" + time + "  isSelected:" + isSelected + "  isOL:" + isOLData);
        if (isSelected && BuySellDotConfig.getInstance().isSupportKlineType(currentKlineType)) {
            if (!TextUtils.isEmpty(selectedDateStr)) {
                ArrayList dataList;
                //前端需要根据长按时间筛选出对应的买卖点数据，
                if (isOLData) {
                    dataList = candleChart.olBuySellDots;
                } else {
                    dataList = candleChart.klineBuySellDots;
                }
                // The second value of the pair is an index that setBuySellDotData receives
                // together with the deal orders chosen by findShowDealOrder; the date is kept for
                // the detail screen opened by a tap.
                Pair<BrokersBuySellDotListEntity, Integer> dotListEntityPair = BuySellDotUtils.INSTANCE.findBuySellDotByDateLastElements(dataList, selectedDateStr, currentKlineType);
                BrokersBuySellDotListEntity dotListEntity = dotListEntityPair.getFirst();
                Integer dotIndex = dotListEntityPair.getSecond();
                if (dotListEntity != null) {
                    this.selectedDateStr = selectedDateStr;
                    CommViewKtKt.visible(binding.rlBuySellDot);
                    ArrayList<BrokersBuySellDotEntity> showDealOrder = BuySellDotUtils.INSTANCE.findShowDealOrder(dotListEntity);
                    BuySellDotUtils.INSTANCE.setBuySellDotData(showDealOrder, dotIndex,itemCode, binding.rvBuySellDot, binding.tvBuySellDotTime, binding.tvBuySellDotPrice);
                } else {
                    //找不到详情就隐藏
                    hideKlineLoadingDelayed(isOLData);
                }
            }
        } else {
            //非买卖点区域也隐藏
            hideKlineLoadingDelayed(isOLData);
        }
    }
    /**
     * Hides rlBuySellDot, the buy/sell panel, not the loading view, on an RxJavaUtils timer: after
     * 3500 ms for OL presses and after 50 ms for K-line presses.
     */
    private void hideKlineLoadingDelayed(boolean isOLData) {
        long delayTime;
        //ol第一次长按需要等后台提示出现后再隐藏
        if (isOLData) {
            delayTime = 3500;
        } else {
            delayTime = 50;
        }
        RxJavaUtils.delayTime(delayTime, new RxJavaUtils.IRxNext() {
            @Override
            public void doNext(long number) {
                CommViewKtKt.gone(binding.rlBuySellDot);
            }
        });
    }

    /**
     * Full-tick broker orders go only to the detail controller, so they are discarded before the
     * row is created.
     */
    public void onFullTickOrder(StPushFullTickHKOrder order) {
        if (dataController != null) {
            dataController.onFullTickOrder(order);
        }
    }

    /**
     * Empty because the single row is set up entirely in onCreateViewHolder and then updated
     * through this adapter's setters.
     */
    @Override
    public void onBindViewHolder(StockChartAndDetailViewHolder holder, int position) {

    }

    /**
     * Until the data controller exists, it does nothing and does not even store the new info.
     * After that it keeps the info and passes on the previous close that MarketOpenState chooses
     * from m_prevclose and m_zxj for this item's state.
     */
    public void updateItemInfo(ItemBaseInfo itemInfo) {
        if (dataController == null) {
            return;
        }
        this.itemInfo = itemInfo;
        float prevClose = MarketOpenState.INSTANCE.getUSPreCloseByState(itemInfo.m_prevclose,itemInfo.m_zxj,itemInfo);
        dataController.setUSPrevClose(prevClose);
    }

    @Override
    public StockChartAndDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // If DataBindingUtil returns no binding, nothing is initialised and the current viewHolder
        // field, which is null on the first call, is returned.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_adapter_chart_detail, parent, false);
        binding = DataBindingUtil.bind(holderView);
        if (binding != null) {
            binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            binding.setIsEn(BaseConfig.isEn());
            viewHolder = new StockChartAndDetailViewHolder(this, context, itemInfo, screenType, holderView, binding);
            initKlineView(viewHolder, binding.getRoot());
            bindViewListeners(viewHolder);
        }
        return viewHolder;
    }

    /**
     * The push is appended to tradeTicks and forwarded to the detail controller. pendingTicks is
     * then emptied and lastTickTime reset, which restarts the batch interval. In minute mode the
     * tick is also converted by StockMainPageHelper and drawn, so candleChart must exist in that
     * mode.
     */
    public void onTradeTick(StPushTradeTick data, float nominal, boolean isUS, boolean isOpt) {
        if (data == null) {
            return;
        }
        List ticks = pendingTicks;
        tradeTicks.add(data);
        long time = System.currentTimeMillis();
        if (dataController != null) {
            dataController.onPushTradeTick(data, nominal, isUS, isOpt);
        }
        ticks.clear();
        lastTickTime = time;
        if (currentKlineType.equals("minute")) {
            TradeTick tradeTick = StockMainPageHelper.INSTANCE.getTradeTick(data);
            candleChart.addTradeTick(tradeTick);
        }
    }

    /**
     * A non-null tick is forwarded at once, both to the list and to the latest-trade update, then
     * the pending batch is cleared. A null tick acts as a poll: for non-option items with pending
     * ticks, the batch is sent only once ChartUtils.TICK_INTERVAL ms have passed since
     * lastTickTime. A poll before that leaves the batch for a later poll, and options never flush
     * here.
     */
    public void onTradeTickUpdate(TradeTick tick, float nominal, boolean isUS, boolean isOpt) {
        List ticks = pendingTicks;
        if (tick != null) {
            ticks.add(tick);
            long time = System.currentTimeMillis();
            if (dataController != null) {
                dataController.addTradeTick(context, tick, isUS);
                dataController.updateTradeTick(tick, nominal, isUS, isOpt);
            }
            pendingTicks.clear();
            lastTickTime = time;
            if (currentKlineType.equals("minute")) {
                candleChart.addTradeTick(tick);
            }
        } else if (!ticks.isEmpty() && !isOpt) {
            long time = System.currentTimeMillis();
            // 积攒的成交按固定间隔批量刷新
            if (dataController != null && time - lastTickTime >= ChartUtils.TICK_INTERVAL) {
                dataController.addTradeTicks(context, pendingTicks, isUS);
                dataController.updateTradeTicks(pendingTicks, nominal, isUS);
                pendingTicks.clear();
                lastTickTime = time;
            }
        }
    }


    public void updateStockState(String marketType, boolean isLand) {
        if (dataController != null) {
            dataController.updateStockState(marketType, isLand);
        }
    }

    /**
     * Both paths put the chart into five-day FS mode and go through set5OLData, so nothing is
     * drawn unless the type is "5_ol". Showing with no cached response leaves the chart unchanged.
     */
    public void showOLChart(boolean isShow, String marketCode) {
        if (candleChart == null) return;

        candleChart.setIs5OLFS(true);
        if (isShow) {
            if (nDaysOLResponse != null) {
                set5OLData(nDaysOLResponse, marketCode);
            }
        } else {
            // 设置空数据，先隐藏黄线及右侧转折百分比
            set5OLData(new ResponseReportAndOL(), marketCode);

        }
    }


    /**
     * US non-option items give the controller the session-dependent previous close; other items
     * give the raw m_prevclose. The chart's nominal is m_zxj unless that is NaN or 0, in which
     * case m_prevclose is used; for example, m_zxj 0 with m_prevclose 12.5 gives 12.5.
     */
    public void updatePrevClose(ItemBaseInfo itemBaseInfo) {
        float prevclose = itemBaseInfo.m_prevclose;
        if (ReportBase.isUS(itemCode) && !ReportBase.isUSOption(itemBaseInfo)) {
            prevclose = MarketOpenState.INSTANCE.getUSPreCloseByState(itemBaseInfo.m_prevclose, itemBaseInfo.m_zxj,itemBaseInfo);
        }
        if (dataController != null) {
            dataController.setPrevClose(prevclose);
            dataController.setNominal(itemBaseInfo.m_zxj);
        }
        if (candleChart != null) {
            if (!Float.isNaN(itemBaseInfo.m_zxj) && itemBaseInfo.m_zxj != 0) {
                candleChart.setNominal(itemBaseInfo.m_zxj);
            } else {
                candleChart.setNominal(itemBaseInfo.m_prevclose);
            }

        }
    }

    /**
     * The type number is sent as a decimal string (2 becomes "2") to both the snapshot and pan-hou
     * setters, after the authority check has had the chance to update the fragment's switch state.
     */
    public void setPanHouType(int currentPanHouType) {
        //更新盘口状态请求
        checkRealTimeAuthority(itemCode, currentPanHouType + "");

        setSnapshotType(currentPanHouType + "");
        setPanHouStatus(currentPanHouType + "");
    }

    public void refreshUSMarketStatus() {
        if (viewHolder == null) return;
        viewHolder.updateUSMarketStatus();
    }

    public void stopBigDetal() {
        if (candleChart != null) {
            candleChart.stopDetail();
        }
    }

    /**
     * Types 1 and 2 relabel the FS button; any other type keeps the label but is still sent as the
     * snapshot and pan-hou status. The method then forces OL mode and checks the FS button, which
     * fires the radio group listener only if that button was not already checked. viewHolder must
     * exist.
     */
    public void onMarketSessionChanged(int type) {
        if (type == 1) {
            viewHolder.rbFs.setText(R.string.before_market);
        } else if (type == 2) {
            viewHolder.rbFs.setText(R.string.after_market);
        }
        updateItemInfo(itemInfo);
        setSnapshotType("" + type);
        setPanHouStatus("" + type);

        currentKlineType = "ol";
        viewHolder.rbFs.setChecked(true);
    }

    /**
     * Unlike setReportData, pan-hou snapshots leave the OL status and minute mode untouched.
     */
    public void updateUSPanHouSnapshot(ItemBaseInfo itemBaseInfo, USPanHouSnapshotItemBean usPanHouSnapshotItemBean) {
        updateItemInfo(itemBaseInfo);
        ItemReport report = StockMainPageHelper.INSTANCE.getUSPanHouItemReport(usPanHouSnapshotItemBean);
        ///更新数据
        if ("ol".equals(currentKlineType)) {
            updateOLReport(report);
        } else if ("5_ol".equals(currentKlineType)) {
            updateFSReport(report);
        } else if ("day".equals(currentKlineType)
                || "week".equals(currentKlineType)
                || "month".equals(currentKlineType)) {
            updateKlineReport(report, currentKlineType);
        }
    }

    /**
     * The anpan string and isRealTimeMarket are also passed to updateStockState as its market type
     * and land flag.
     */
    public void refreshChartState(String anpan, boolean isRealTimeMarket, boolean isUs) {
        if (dataController != null) {
            dataController.refreshChartState(anpan, isRealTimeMarket, isUs);
            dataController.updateStockState(anpan, isRealTimeMarket);
        }
    }

    public void setSnapshotType(String snapshotType) {
        if (dataController != null) {
            dataController.setSnapshotType(snapshotType);
        }
    }



    /**
     * Removes the dot bubbles drawn by the holder and hides the detail panel; binding must already
     * exist.
     */
    private void removeBuySellDot() {
        if (buySellDotHolder != null) {
            buySellDotHolder.removeBuySellDot();
        }
        CommViewKtKt.gone(binding.rlBuySellDot);
    }

    /**
     * The chart's cached OL and K-line dots are cleared when isOL is true or the type differs from
     * the one used by the previous call, and then a request for the current type is made, tied to
     * the fragment's view lifecycle. previousKlineType is updated on every call, so a repeated
     * non-OL request keeps the old dots until the callback replaces them. A null list leaves the
     * chart as it is.
     */
    public void requestBuySellDot(boolean isOL, int dimenDayCount) {
        if (itemInfo != null) {
            boolean isSameKType = TextUtils.equals(currentKlineType, previousKlineType);
            previousKlineType = currentKlineType;
            if (isOL || !isSameKType) {
                //切换k线类型后旧的买卖点数据失效
                if (candleChart != null) {
                    candleChart.klineBuySellDots=null;
                    candleChart.olBuySellDots=null;
                }
            }
            BuySellDotApi.INSTANCE.requestBuySellDotDataForOlAndKline(mainFragment.getViewLifecycleOwner(), currentKlineType, itemCode, dimenDayCount, new OnBuySellDotDataCallBack() {
                @Override
                public void onSuccess(ArrayList dataList, boolean isOL) {
                    if (candleChart != null && dataList != null) {
                        LogUtils.d("请求买卖点success " + dataList.size() + " isol " + isOL);
                        candleChart.setBuySellDotData(dataList, isOL);
                    }
                }
            }, "");
        }
    }

    /**
     * Field initialisers run in textual order before the constructor body, so this starts as "ol",
     * not as the type given to the constructor.
     */
    private String previousKlineType = currentKlineType;

    /**
     * OTC codes need the real-time OTC right and other codes an RDS connection; without it the
     * fragment's switch state is left as it is.
     */
    public void checkRealTimeAuthority(String itemCode, String marketStatus) {
        if (ReportBase.isUSOTC(itemCode, itemInfo.m_type)) {
            if (!MarketDataAuthorityControl.isRealTimeUSOTC(context)) {
                return;
            }
        } else {
            if (!MarketDataAuthorityControl.isConnectRDS(itemCode)) {
                return;
            }
        }
        //显示切换盘状态
        mainFragment.showPanHouSwitchState(false);
    }

    public void setKlineZoom(float klineZoom) {
        this.klineZoom = klineZoom;
    }

    @Override
    public void setFullScreenEnabled(boolean canShow) {
        this.fullScreenEnabled = canShow;
    }

    /**
     * While the page list scrolls, chart touches are turned off so the scroll gesture does not act
     * on the chart; during a long press they are left as they are, so the pressed detail stays.
     */
    @Override
    public void onScrollStateChanged(boolean isScrolling) {
        if (candleChart != null && !candleChart.isLongPressing()) {
            candleChart.setTouchEnabled(!isScrolling);
        }
    }

    /**
     * Five-day report updates are ignored until an N-day OL response has been cached; otherwise
     * they are drawn with the current klineZoom.
     */
    public void updateFSReport(ItemReport report) {
        if (report == null || viewHolder == null || candleChart == null) return;
        if (nDaysOLResponse == null) return;
        candleChart.update5OLReport(report, klineZoom);
    }

    /**
     * Skipped while HeadPageValidator.getMarketState(context, 0) returns 2, and before the row and
     * chart exist.
     */
    public void updateKlineReport(ItemReport report, String currentKlineType) {
        if (viewHolder == null || candleChart == null || HeadPageValidator.getMarketState(context, 0) == 2)
            return;
        candleChart.updateKlineReport(report, currentKlineType);

    }

    public void closeLoading() {
        if (viewHolder != null) {
            ChartUtils.hideLoadingAndError(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        }
    }

    /**
     * US non-option items use the previous close that MarketOpenState picks from the report's
     * m_prevclose and m_nominal; other markets use m_prevclose directly. A response without a
     * report is ignored.
     */
    public void setOLDataForSymbol(String marketCode, ResponseReportAndOL responseOL) {
        if (viewHolder == null || candleChart == null) return;
        ItemReport report = responseOL.m_report;
        if (report == null) return;
        float m_prevclose = report.m_prevclose;
        if (ReportBase.isUS(marketCode) && !ReportBase.isUSOption(responseOL.m_itemBaseInfo)) {
            m_prevclose = MarketOpenState.INSTANCE.getUSPreCloseByState(report.m_prevclose, report.m_nominal, responseOL.m_itemBaseInfo);
        }
        LogUtils.tag("setDataOL").d("m_prevclose:" + m_prevclose);
        candleChart.setOLData(marketCode, itemInfo.m_type, responseOL.m_ol, m_prevclose);
        // without real-time rights the authority text of the bind stays
        if (!needAuthorityTip()) ChartUtils.hideLoadingAndError(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
    }

    @Override
    public void disTopWindow() {
        if (klineTopPriceListener != null) {
            klineTopPriceListener.disTopWindow();
        }
    }

    /**
     * Skipped while StockMainPageHelper reports the US market state as not right for this item. US
     * codes get the session previous close, and other codes get itemInfo.m_prevclose.
     */
    public void updateOLReport(ItemReport report) {
        float prevClose = itemInfo.m_prevclose;
        if (viewHolder != null && candleChart != null && !StockMainPageHelper.INSTANCE.isUSCurrentMarketStateNotRight(itemInfo)) {
            if (ReportBase.isUS(itemInfo.m_itemcode)) {
                prevClose = MarketOpenState.INSTANCE.getUSPreCloseByState(itemInfo.m_prevclose, itemInfo.m_zxj, itemInfo);
            }
            candleChart.updateOLReport(report, prevClose);
        }
    }

    /**
     * Every position uses view type 10, because the adapter has a single layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    /**
     * Setting minute type 0 clears any earlier minute interval before the new bars load. The
     * nominal falls back to the previous close when m_zxj is NaN or 0, as in updatePrevClose. The
     * fu-quan text is refreshed even when there is no chart.
     */
    public void setKlineChartData(String marketCode, int listingDate, Vector units, String klineType, boolean isUpdate,
                                  String stockType, ResponseReportAndKLine klineData) {
        if (candleChart != null) {
            candleChart.setKlineMinuteType(0);
            candleChart.setRDSTodayBeanData(klineData.todayBean);
            float nominal = itemInfo.m_zxj;
            if (Float.isNaN(nominal) || itemInfo.m_zxj == 0f) {
                nominal = itemInfo.m_prevclose;
            }
            candleChart.setKlineData(marketCode, nominal, itemInfo.m_prevclose, listingDate, units, klineType, isUpdate, stockType);
            ChartUtils.hideLoadingAndError(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        }
        if (viewHolder != null) {
            viewHolder.getFuQuanAndShowText();
        }
    }

    public void setMinuteViewState(String pageComeFrom) {
        if (!TextUtils.isEmpty(pageComeFrom) && viewHolder != null) {
            viewHolder.setMinuteViewState(pageComeFrom);
        }
    }

    /**
     * 分时按钮展示popWindow
     */
    private void showMinutePopup() {
        // The flag is set before the popup shows and cleared on dismiss. Choosing an interval
        // relabels the minute button and reports the current type together with the chosen minute
        // type; the listener does the reload.
        if (minutePopupShowing) return;
        minutePopupShowing = true;
        minuteTypePopup = new MinuteTypePopup(context, true);
        minuteTypePopup.showAt(viewHolder.rbMinute);
        minuteTypePopup.setOnDismissListener(new PopupDismissListener() {
            @Override
            public void onDismiss() {
                minutePopupShowing = false;
            }
        });
        minuteTypePopup.setOnMinuteTypeSelectListener(new MinuteTypePopup.Callback() {
            @Override
            public void onSelected(int minuteType, String minuteStr) {
                viewHolder.rbMinute.setText(minuteStr);
                if (klineTypeListener != null) {
                    klineTypeListener.onKlineTypeSelected(currentKlineType, minuteType);
                }
            }
        });
    }

    public void setOLFlag(boolean olFlag) {
        candleChart.setIs5OLFS(olFlag);
    }

    /**
     * 5OL 数据
     *
     * @param responseOL
     * @param marketCode
     */

    public void set5OLData(ResponseReportAndOL responseOL, String marketCode) {
        // Five-day data is drawn only in "5_ol" mode and is dropped in other modes; setNDayOLData
        // still caches it.
        if (responseOL == null || !currentKlineType.equals("5_ol"))
            return;
        setFiveOLData(responseOL, marketCode);
    }

    /**
     * 5OL数据
     */
    private void setFiveOLData(ResponseReportAndOL ool, String marketCode) {
        // Hides loading and sets FS mode only when the fragment also reports "5_ol". It then loads
        // the calculation data and draws the OL line against fiveDayClosePrice rather than the
        // report's close.
        ChartUtils.hideLoadingAndError(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        if (mainFragment.getKlineType().equals("5_ol")) candleChart.setIs5OLFS(true);
        candleChart.setCaculateOLData(ool);
        candleChart.setOLData(marketCode, itemInfo.m_type, ool.m_ol, fiveDayClosePrice);
    }

    /**
     * 设置ol和分时右侧涨跌幅区域是否可展示
     */
    private boolean isOLRefreshable() {
        // The right area needs all three conditions: OL mode, ChartUtils allowing it for this
        // screenType, and real-time data not hidden by authority.
        return currentKlineType.equals("ol") && ChartUtils.isShowOLRightArea(screenType, context) && !isRealMarketHidden();
    }

    /**
     * 更新时间段状态和panHou状态
     */
    public void updateOLStatus(ItemReport report, ResponseReportAndOL ol, boolean isFuturesOption) {
        // The flag is stored even when the early return below is taken. A grey value of 1 shows
        // rg_bj, but nothing here hides it again. The dark-state time and watermark icon are then
        // set from the report and the OL data.
        futuAnpanFlag = isFuturesOption;

        if (ol == null || ol.m_ol == null || viewHolder == null || candleChart == null) {
            return;
        }
        int currentGreyState = ol.m_ol.m_grey;
        greyState = currentGreyState;
        if (dataController != null) {
            dataController.setGreyState(currentGreyState, isFuturesOption);
        }
        if (ol.m_ol.m_grey == 1) {
            viewHolder.rg_bj.setVisibility(View.VISIBLE);
        }
        StockDarkManager.INSTANCE.setDarkStateTimeAndWaterIcon(viewHolder.anpan_image,viewHolder.anpan_text,report,ol.m_ol,isFuturesOption);
    }

    public void updateNominal(ItemReport report) {
        if(viewHolder!=null&&report!=null){
            setNominal(report.m_nominal);
        }
        if (report != null && dataController != null) {
            dataController.updateReport(report);
        }
    }

    /**
     * report must be non-null: updateNominal tolerates null, but stockName is read directly here.
     * An empty name falls back to itemBaseInfo.m_name.
     */
    public void updateReportInfo(ItemBaseInfo itemBaseInfo, ItemReport report) {
        updateNominal(report);
        updatePrevClose(itemBaseInfo);
        setStockName(TextUtils.isEmpty(report.stockName) ? itemBaseInfo.m_name : report.stockName);
    }

    public void setKlineTypeSelectedListener(KlineTypeSelectedListener klineTypeSelectedListener) {
        this.klineTypeListener = klineTypeSelectedListener;
    }

    public void setOnFuQuanClickListener(OnFuQuanClickListener fuQuanClickListener) {
        this.fuQuanClickListener = fuQuanClickListener;
    }

    public void setOnKlineTopPriceInfoListener(KlineTopPriceListener topPriceListener) {
        this.klineTopPriceListener = topPriceListener;
    }

    /**
     * Showing passes the chart and the pressed unit, index, price and position to the listener;
     * hiding only dismisses the window.
     */
    @Override
    public void showTopWindow(boolean isShow, int index, KLine_Unit unit, float price, int position) {
        if (isShow) {
            if (klineTopPriceListener != null) {
                klineTopPriceListener.showTopWindow(candleChart, isShow, index, unit, price, position);
            }
        } else if (klineTopPriceListener != null) {
            klineTopPriceListener.disTopWindow();
        }
    }

    public float getChartTop() {
        if (binding == null) return 0; // the chart's row is not bound yet (a scroll while the page loads)
        return binding.getRoot().getTop() + binding.llChart.getTop();
    }

    /**
     * Type 1 is used for the authority tip and type 0 for load errors. When real-time data is
     * hidden, the right bar is also removed. Tapping the error text opens the big chart if full
     * screen is enabled, and the click listener is replaced on every call.
     */
    public void showKlineError(int type, String data) {

        if (viewHolder != null) {
            ChartUtils.showError(type, viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading, data);
            if (isRealMarketHidden()) {
                hideRightBar();
            }
            viewHolder.tvKlineError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null && fullScreenEnabled) {
                        openBigChart();
                    }
                }
            });

        }

    }

    /**
     * Right scrolling of the page is turned off together with the bar, so the hidden area cannot
     * be pulled in.
     */
    private void hideRightBar() {
        if (viewHolder != null)
            viewHolder.rl_right.setVisibility(View.GONE);

        if (refreshLayout != null && refreshLayout instanceof StockMainSmartRefreshLayout) {
            ((StockMainSmartRefreshLayout) refreshLayout).setRightScrollEnabled(false);
        }
    }

    /**
     * Makes the same call as showLoading: both reset the loading and error views through
     * ChartUtils.resetLoadingState.
     */
    public void hideKlineLoading() {
        if (viewHolder != null) {
            ChartUtils.resetLoadingState(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        }
    }

    /**
     * The first tap creates the BuySellDotViewHolder inside flBuySellDot. Later taps reuse it,
     * removing the old bubble and adding one for the new dot at the chart's current width. Its
     * success callback refreshes the fragment data and requests dots again.
     */
    private void showBuySellDot(BrokersBuySellDotListEntity dotEntity) {
        candleChart.getHeight();
        int width = candleChart.getWidth();
        if (buySellDotHolder != null) {
            buySellDotHolder.removeBuySellDot();
            buySellDotHolder.addBuySellDotTvByPosition(width, dotEntity);
            return;
        }
        buySellDotHolder = new BuySellDotViewHolder(context, dotEntity, width, binding.flBuySellDot, new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                mainFragment.refreshData(false, false);
                requestBuySellDot(false, 0);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Registers this adapter for list-scroll events and for clicks on the minute, FS and buy/sell
     * views before the radio and settings listeners are attached.
     */
    private void bindViewListeners(final StockChartAndDetailViewHolder holder) {
        if (mainFragment != null) {
            mainFragment.setOnRecycleViewScrollListener(this);
        }
        holder.rbMinute.setOnClickListener(this);
        binding.rlBuySellDot.setOnClickListener(this);
        holder.rbFs.setOnClickListener(this);
        setMinuteViewState(currentKlineType);
        holder.rgKline.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // On each radio change the type is mapped from the button id, and the old panel is
                // removed. Dots are requested for the new type, and the type change clears the
                // cached ones. The listener is told the type with the minute interval saved in
                // HeadPageValidator, and the right bar is recalculated before the holder switches
                // views.
                currentKlineType = KlineTypeMapper.toKlineType(checkedId);
                removeBuySellDot();
                requestBuySellDot(false, 0);
                if (klineTypeListener != null) {
                    int minuteType = HeadPageValidator.getMinuteType(context);
                    LogUtils.d(" mCurKLineType " + currentKlineType + " minuteType " + minuteType);
                    klineTypeListener.onKlineTypeSelected(currentKlineType, minuteType);
                }
                updateRefreshState();
                holder.onKlineTypeChange(checkedId, currentKlineType);
                if (checkedId == holder.rbFs.getId()) {
                    holder.setFsChartBottomIndex();
                }
            }
        });
        holder.rl_fuquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference marks the settings entry as visited, and the red dot is hidden at
                // once.
                JPreferences.getInstance(context).setBoolean("flag_select_klineset_status", true);
                KlineSettingsLauncher.open(context, itemInfo, currentKlineType, fuQuanClickListener);
                holder.iv_klineSet_reddot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The minute and FS buttons open their popups only from the second click: the first click sets
     * the tag, and later clicks find it non-null. The FS popup is offered only for codes accepted
     * by ReportBase.isUSZhengGuCode. A tap on the buy/sell panel opens the detail screen for the
     * date of the last long press that found dots.
     */
    @Override
    public void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.rb_minute) {
            if (viewHolder.rbMinute.getTag() != null) {
                showMinutePopup();
            }
            viewHolder.rbMinute.setTag("minute");
        } else if (resId == R.id.rb_fs) {
            if (viewHolder.rbFs.getTag() != null && ReportBase.isUSZhengGuCode(itemInfo)) {
                showPanHouPopup();
            }
            viewHolder.rbFs.setTag("usfs");
        } else if (resId == R.id.rl_buy_sell_dot) {
            BrokersBuySellDotActivity.intentMe(context, itemInfo, itemCode, selectedDateStr, currentKlineType);
        }
    }

    /**
     * Reads the last broker saved for this user and upper-cases it. Only when it matches the
     * tgm_key resource, ignoring case, is the IBTradeRouter from ServiceLocator asked for the cost
     * price. A non-empty answer is parsed with JNumber.getFloat and drawn on the chart; errors are
     * ignored and the old line is not cleared.
     */
    public void loadBrokerCostPrice() {

        String brokerName = JPreferences.getInstance(context).getString("my_last_broker_h", AccountUtils.getUserId(context), "").toUpperCase();

        if (brokerName.equalsIgnoreCase(BaseApplication.baseContext.getResources().getString(com.evdevan.comm.R.string.tgm_key))) {
            IBTradeRouter hAccountStockService = (IBTradeRouter) ServiceLocator.instance().get(IBTradeRouter.class);

            if (hAccountStockService != null) {
                hAccountStockService.queryStockCostPrice(brokerName, itemCode, new CallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if(!TextUtils.isEmpty(s)){
                            candleChart.setCostPrice(JNumber.getFloat(s));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                });
            }

        }


    }

    /**
     * When the page is shown again, the chart resumes and any open dot panel is removed, the
     * controller learns the visibility, and dots and cost price are fetched again. Passing isOl as
     * true also clears the cached dots before the request.
     */
    public void onPageShow(boolean isVisibleToUser, boolean isOl) {
        if (candleChart != null) {
            viewHolder.resumeCvKline();
            removeBuySellDot();
        }
        if (dataController != null) {
            dataController.setVisibleToUser(isVisibleToUser);
        }
        this.is5OLFlag = isOl;
        //切换页面无论切ol还是k线，数据都要重新请求
        requestBuySellDot(isOl, 0);
        loadBrokerCostPrice();
    }

    /**
     * A move day of 0 means no shift; any other value moves the history FS view by that many days.
     */
    public void onHistoryFSVisible(KlineHistoryFSVisibleEvent event) {
        setShowHistoryFSView(event.isShow());
        if (event.getMoveDay() != 0)
            setHistoryMoveDay(event.getMoveDay());
    }

    public void setHistoryMoveDay(int day) {
        candleChart.moveHistoryDay(day);
    }

    /**
     * 历史NDay数据
     */
    public void setNDayOLData(ResponseStockNDayOLData stockNDayOlData, String marketCode) {
        // The response is drawn first if the mode is "5_ol" and is cached in every case, so
        // showOLChart(true) can replay it and updateFSReport starts accepting reports.
        ResponseReportAndOL nDayResponseOl = stockNDayOlData.getnDaysResponseReportAndOL();
        set5OLData(nDayResponseOl, marketCode);
        nDaysOLResponse = nDayResponseOl;
    }

    /**
     * 是否显示NDAY历史分时
     *
     * @param isShowHistoryFS
     */
    private void setShowHistoryFSView(boolean isShowHistoryFS) {
        candleChart.setShowHistroyFSView(isShowHistoryFS);
    }

    public void setStockName(String stockName) {
        if (dataController != null && !TextUtils.isEmpty(stockName)) {
            dataController.setStockName(stockName);
        }
    }

    /**
     * Unlike updateItemInfo, this stores the info even before the controller exists.
     */
    public void updateStockInfo(String current5DayKlineCode, ItemBaseInfo itemBaseInfo, boolean isFsList) {
        this.itemInfo = itemBaseInfo;

        if (this.dataController != null) {
            dataController.updateStockInfo(current5DayKlineCode, itemBaseInfo, isFsList);
        }

    }

    public void setPanHouStatus(String marketStatus) {
        if (dataController != null) {
            dataController.setPanHouStatus(marketStatus);
        }
    }

    public void updateChartInfo(String marketStatus, boolean isFuturesOption, boolean isSnapshot) {
        refreshChartState(marketStatus,isFuturesOption,isSnapshot);
    }


    //分时数据
    public void setMinuteKlineData(ResponseReportAndKLine klineData, int minuteType, Boolean isUpdate) {
        // Turns off five-day FS mode, sets the minute interval, copies a non-empty security type
        // into itemInfo, and passes open, previous close, high and low for the header. The bars
        // are then drawn against the report's previous close, with a nominal that falls back to
        // itemInfo.m_prevclose when m_zxj is NaN or 0. klineData.m_report must be non-null.
        if (viewHolder == null) return;
        //隐藏错误提示页
        ChartUtils.hideLoadingAndError(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        if (candleChart != null) {
            candleChart.setIs5OLFS(false);
            candleChart.setKlineMinuteType(minuteType);
            ItemReport report = klineData.m_report;

            String newType = klineData.m_itemBaseInfo.m_type;
            if(!TextUtils.isEmpty(newType)){
                itemInfo.m_type = newType;
            }

            candleChart.setReportInfo(new ReportInfoBean(report.m_open,report.m_prevclose,report.m_high,report.m_low));

            float nominal = itemInfo.m_zxj;
            if (Float.isNaN(nominal) || itemInfo.m_zxj == 0f) {
                nominal = itemInfo.m_prevclose;
            }
            candleChart.setRDSTodayBeanData(klineData.todayBean);
            candleChart.setKlineData(itemCode, nominal, report.m_prevclose, klineData.m_itemBaseInfo.m_listingdate, klineData.m_units, currentKlineType, isUpdate,itemInfo.m_type);

        }
        if (viewHolder != null) {
            viewHolder.getFuQuanAndShowText();
        }

    }

    //计算分时右侧涨跌幅文字
    public void setNominal(float nominal) {
        // The value is stored even when the bar is hidden, so updateRefreshState can reapply it. A
        // nominal of 0, a negative value or NaN, or any mode other than OL, hides the bar and
        // turns right scrolling off; viewHolder must exist whenever the OL right area is allowed.
        nominalPrice = nominal;
        if (nominal > 0 && isOLRefreshable()) {
            viewHolder.rl_right.setVisibility(View.VISIBLE);
        } else {
            hideRightBar();
        }
    }

    /**
     * Only positive listing dates reach the chart; a response without base info is ignored.
     */
    public void setListingDate(ResponseReportAndOL listingResponse) {
        ItemBaseInfo info = listingResponse.m_itemBaseInfo;
        if (viewHolder == null || info == null) {
            return;
        }
        int listingDate = info.m_listingdate;
        if (listingDate > 0 && candleChart != null) {
            candleChart.setListingDate(listingDate);
        }
    }

    public void setTradeSignal(ArrayList signalList) {
        if (candleChart != null) {
            candleChart.setTradeSignal(signalList);
        }

    }

    // 移除持仓提示
    public void clearTradeSignal() {
        // candleChart must exist; hideDuoKong checks it before calling here.
        candleChart.setTradeSignal(new ArrayList<>());
    }

    /**
     * In OL mode with the right area allowed, the page may scroll right and rlKline becomes its
     * click view; otherwise the bar is hidden.
     */
    private void initRefreshAndData(StockChartAndDetailViewHolder viewHolder, View holderView) {

        if (isOLRefreshable()) {
            if (refreshLayout != null && refreshLayout instanceof StockMainSmartRefreshLayout) {
                ((StockMainSmartRefreshLayout) refreshLayout).setRightScrollEnabled(true);
                ((StockMainSmartRefreshLayout) refreshLayout).setClickView(binding.rlKline);
            }
        } else {
            hideRightBar();
        }

        ItemBaseInfo itemInfo2 = this.itemInfo;
        // The controller receives the item, false, whether the item is an HK stock, the full-tick
        // setting and the fragment. It is initialised with the activity and the row view before
        // any forwarding method can reach it.
        dataController = new ChartDataController(itemInfo2, false, ReportBase.isHKStock(itemInfo2), FullTickConfig.isFullTick(), this.mainFragment);
        dataController.init(mainFragment.getActivity(), context, holderView, refreshLayout);

        // rg_bj shows when ChartUtils allows it for this stock and market type, or when a non-zero
        // grey state has already been received.
        if (ChartUtils.isShowBjGroup(MarketsConstants.getStockAndMarketType(itemInfo), context) || greyState != 0) {
            viewHolder.rg_bj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rg_bj.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the global current pan-hou type for both the snapshot and the status, then relabels the
     * US market status.
     */
    public void refreshPanHouType() {
        setSnapshotType("" + StockUtil.getCurrentPanHouType());
        setPanHouStatus("" + StockUtil.getCurrentPanHouType());
        refreshUSMarketStatus();

    }

    /**
     * Opening the popup marks the first-open preference and hides the red dot before the popup is
     * anchored to the FS button.
     */
    public void showPanHouPopup() {
        JPreferences.getInstance(context).setBoolean("flag_first_open_usmarket", true);
        viewHolder.iv_panhou_reddot.setVisibility(View.GONE);
        PanHouPopup panHouPopup = new PanHouPopup(context);
        panHouPopup.setItemCode(itemCode);
        panHouPopup.showAt(viewHolder.rbFs);
        panHouPopup.setOnPanHouSelectListener(new PanHouPopup.Callback() {
            @Override
            public void onSelected(int currentType, String statusStr) {
                // Re-selecting the active type does nothing. Otherwise the global type, the
                // fragment's first-load flag, the FS label and the saved preference are updated
                // before the data switch.
                if (StockUtil.currentPanHouType == currentType) {
                    return;
                }
                //立即隐藏买卖点气泡
                removeBuySellDot();
                StockUtil.currentPanHouType = currentType;
                if (mainFragment != null) {
                    mainFragment.isFirstPanHouLoad = false;
                }

                // Outside English the label is cut to its first two characters, so substring(0, 2)
                // needs a label at least two characters long.
                if (!BaseConfig.isEn()) {
                    statusStr = statusStr.substring(0, 2);
                }
                viewHolder.rbFs.setText(statusStr);
                viewHolder.changeRBtnShowWidth(statusStr);
                JPreferences.getInstance(context).setInt("flag_select_usstatus", currentType);
                updateItemInfo(itemInfo);
                //切换盘口状态请求
                setPanHouType(currentType);
            }
        });
    }

    // 多空信号: hiding the overlay clears the signals drawn on the chart.
    public void hideDuoKong() {
        if (candleChart != null) {
            clearTradeSignal();
        }
    }

    // A new five-day load starts without the previous five-day answer.
    public void initFiveDayOl(boolean isRealTime, String stockCode) {
        nDaysOLResponse = null;
        if (candleChart != null) {
            candleChart.setIs5OLFS(true);
        }
    }

    public void setFiveDayClosePrice(float price) {
        fiveDayClosePrice = price;
    }

    public void loadChartExtra(String stockCode, boolean isFutuAnpan) {
        futuAnpanFlag = isFutuAnpan;
        loadBrokerCostPrice();
    }

    public void refreshChart() {
        if (candleChart != null) {
            candleChart.invalidate();
        }
    }

    // A trade changes the cost price line.
    public void refreshOrders() {
        loadBrokerCostPrice();
    }

    /**
     * Acts only in trade_detail mode; the stored grey state decides the anpan flag, with grey 1
     * giving true.
     */
    public void refreshMingxi(boolean isFutuAnpan, boolean isForce) {
        futuAnpanFlag = isFutuAnpan;
        if ("trade_detail".equals(currentKlineType)) {
            requestTradeDetail(itemCode, isFutuAnpan, greyState == 1);
        }
    }

    /**
     * Keeps the current itemInfo and pushes the given code to the controller, then refreshes the
     * details if trade_detail is showing.
     */
    public void reloadMingxi(String stockCode, boolean isFutuAnpan, boolean isAnpan) {
        updateStockInfo(stockCode, itemInfo, false);
        refreshMingxi(isFutuAnpan, true);
    }

    // 明细: the trade details follow the code (or its grey-market code) in the detail controller.
    public void requestTradeDetail(String stockCode, boolean isFutuAnpan, boolean isAnpan) {
        futuAnpanFlag = isFutuAnpan;
        if (dataController != null) {
            dataController.updateStockInfo(stockCode, itemInfo, false);
            dataController.setGreyState(isAnpan ? 1 : 0, isFutuAnpan);
        }
    }

    public void setDetailPanHouType(String panHouType) {
        setPanHouStatus(panHouType);
    }

    // The bars shown, oldest first, with the previous close they are measured against.
    public void setKlineSource(List units, float prevClose) {
        cachedItems = units;
        if (dataController != null) {
            dataController.setPrevClose(prevClose);
        }
    }

    /**
     * Only stores the type; no views or listeners are updated, but the routing of later data
     * changes at once.
     */
    public void setKlineType(String klineType) {
        currentKlineType = klineType;
    }

    /**
     * Sets the listing date first, then the calculation data; before the chart exists, only the
     * listing-date step runs, and it returns early without a holder.
     */
    public void setReportAndOL(ResponseReportAndOL reportAndOL) {
        setListingDate(reportAndOL);
        if (candleChart != null) {
            candleChart.setCaculateOLData(reportAndOL);
        }
    }

    public void showLoading() {
        if (viewHolder != null) {
            ChartUtils.resetLoadingState(viewHolder.tvKlineError, viewHolder.llKline, viewHolder.ivKlineLoading);
        }
    }
}
