/*
 * Shows a sortable fund quote list whose horizontally scrolling columns stay in sync. Startup
 * loads a closing-price summary, which fills codeList and upsAndDownsMap; if the summary is empty
 * or fails, codes come from the fund_list resource instead. In both cases a timer then calls
 * refreshStockPrices repeatedly. Each call rebuilds stockList from live prices, merges the stored
 * closing prices, and hands the sorted list to the adapter. Header taps change the static sort
 * column and direction before re-sorting, and each ARKScrollView in scrollViews mirrors the shared
 * scroll offset.
 */
package com.ixnelia.quotes.ark.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.StringHelper;
import com.evdevan.comm.view.LoadingDialog;
import com.velverio.market.module.base.MarketActivityStartUtils;
import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.velverio.market.service.market.response.GetUpsAndDowns;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.ark.adapter.ARKGatherAdapter;
import com.ixnelia.quotes.ark.bean.ResponseGather;
import com.ixnelia.quotes.ark.view.ARKScrollView;
import com.ixnelia.quotes.databinding.ArkGatherActivityLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.AcceptCallback;
import unnamed.AppSkinConfig;
import unnamed.IntervalSource;
import unnamed.PromptHelper;
import unnamed.QuoteRequestManager;
import unnamed.RefreshIntervalProvider;
import unnamed.RxSchedulers;
import unnamed.SubscriptionHandle;

/**
 * 描述：汇总页面
 */
public class ARKGatherListActivity extends MarketBaseActivity implements ARKGatherAdapter.OnItemActionListener {
    public ArkGatherActivityLayoutBinding binding;
    /**
     * The same list instance is passed to the adapter in initView and is cleared and refilled on
     * every price refresh.
     */
    public List stockList = new ArrayList();
    public ARKGatherAdapter adapter;
    public HorizontalScrollView scrollView;
    /**
     * Codes sent with every price request. The success path clears and refills this list, while
     * both fallback paths replace it with a new list from loadFundCodes.
     */
    public List codeList = new ArrayList();
    // 存放含有观察者 的ScrollView，当有滑动事件生产时，通知所有的观察者，更新their界面
    public List scrollViews = new ArrayList();

    /**
     * Raw closing-price summary entries from the last successful load, read back through the
     * static getter.
     */
    public List upsAndDownsList;
    /**
     * These are static and reset in onCreate, so every instance shares them and each creation
     * starts at column 1 with direction -1; direction 1 pairs with the up icon and any other value
     * with the down icon.
     */
    public static int sortDirection = -1;
    public static int sortColumn = 1;
    public Drawable upDrawable;
    public Drawable downDrawable;
    public Drawable centerDrawable;

    /**
     * 1-based index into sortViews, which is why every lookup subtracts 1.
     */
    public int currentSortIndex = 1;
    /**
     * Market-plus-code keys of the rows in the latest refresh, exposed through getActiveCodes.
     */
    public ArrayList activeCodes = new ArrayList();
    public ArrayList sortViews = new ArrayList();
    public ConcurrentHashMap quoteCache = new ConcurrentHashMap();

    /**
     * Keyed by jybcode from the summary and probed with market plus code during each refresh, so
     * closing prices attach only when both use the same key form.
     */
    public HashMap upsAndDownsMap = new HashMap();
    /**
     * True once a refresh returned rows; refreshStockPrices combines it with the US data
     * permission check.
     */
    public boolean hasData = false;
    public LoadingDialog loadingDialog;
    /**
     * Handle of the refresh timer; openSocketTimer and closeSocketTimer keep at most one alive.
     */
    public SubscriptionHandle socketTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ark_gather_activity_layout);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        binding.setActivity(this);
        // The static sort state would otherwise carry over from an earlier instance of this
        // screen.
        sortColumn = 1;
        sortDirection = -1;
        setStatusBarTheme();
        initView();
        initListener();
        initData();
        // Sort icons load only here, after initData has started the network request; they are
        // first used when a header is tapped.
        changeSkin();
    }

    private void changeSkin() {
        if (AppSkinConfig.isNightSkin) {
            upDrawable =   getResources().getDrawable(
                    R.drawable.icon_paixu_up_night);
            downDrawable = getResources().  getDrawable(
                    R.drawable.icon_paixu_down_night);
            centerDrawable = getResources().getDrawable(
                    R.drawable.icon_paixu_center_night);
        } else {
            upDrawable =   getResources().getDrawable(
                    R.drawable.icon_paixu_up);
            downDrawable = getResources().  getDrawable(
                    R.drawable.icon_paixu_down);
            centerDrawable = getResources().getDrawable(
                    R.drawable.icon_paixu_center);
        }
    }

    private void initView() {
        // Registration happens in onResume, so any registration left at this point is dropped
        // before the view is built.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        loadingDialog = new LoadingDialog(context);
        // List order maps header 1 to 5 onto sort indices 1 to 5.
        sortViews.add(binding.tvSort1);
        sortViews.add(binding.tvSort2);
        sortViews.add(binding.tvSort3);
        sortViews.add(binding.tvSort4);
        sortViews.add(binding.tvSort5);
        binding.headerScrollView.setFragment(this);
        // The header is the first scroll view registered, and addScrollView later aligns new rows
        // to the header's offset.
        scrollViews.add(binding.headerScrollView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 10 recycled row views of view type 0 for reuse.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        adapter = new ARKGatherAdapter(this, context, stockList);
        adapter.setOnItemActionListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        binding.titleBar.ib_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void intentMe(Context context) {
        Intent startQuicklyIntent = new Intent(context, ARKGatherListActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward and
        // activities above it are cleared.
        startQuicklyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startQuicklyIntent);
    }

    private void initData() {
        // The loading dialog shown here stays up until the first price refresh dismisses it.
        loadUpsAndDowns();
        showPrompt();
    }

    private void showPrompt() {
        new PromptHelper(binding.promptContainer, true, context);
    }

    /**
     * 新的ScrollView需要加入同步滚动
     **/
    @Override
    public void onScrollViewCreated(ARKScrollView scrollView) {
        addScrollView(scrollView);
    }

    /**
     * 添加ScrollView
     */
    public final void addScrollView(ARKScrollView scrollView) {
        // A new row view may appear after the header has already scrolled. The header's current X
        // offset is applied after the RecyclerView's pending layout, so the row lines up; a zero
        // offset needs no scroll.
        if (!scrollViews.isEmpty()) {
            int size = scrollViews.size();
            ARKScrollView oldScrollView = (ARKScrollView) scrollViews.get(size - 1);
            final int scrollXDistance = binding.headerScrollView.getScrollX();
            if (scrollXDistance != 0) {
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(scrollXDistance, 0);
                    }
                });
            }
        }
        // Every view, including the first, joins the list so onScrollChanged moves it with the
        // others.
        scrollViews.add(scrollView);
    }

    // 切换排序列及排序方向
    public void updateSortColumn(View view, final int index) {
        // Tapping a new column resets its direction to -1 and returns the old column's icon to
        // center. Tapping the same column flips the direction through switchSortDir. For example,
        // tapping column 2 twice from the start gives -1, then 1.
        if (currentSortIndex != index) {
            sortDirection = -1;
            // Guards the list lookup against an index of 0.
            if (currentSortIndex - 1 >= 0) {
                ((TextView) sortViews.get(currentSortIndex - 1)).setCompoundDrawablesWithIntrinsicBounds(null, null, centerDrawable, null);
            }
        } else {
            sortDirection = switchSortDir(sortDirection);
        }
        // The static sort state is updated before showStockList re-sorts. currentSortIndex changes
        // only afterwards, so the check above always compares against the previous column. A new
        // order is shown from its top; a price refresh keeps the user's place.
        sortColumn = index;
        ((TextView) sortViews.get(index - 1)).setCompoundDrawablesWithIntrinsicBounds(null, null, getDirDrawable(sortDirection), null);
        showStockList(stockList);
        binding.recyclerView.scrollToPosition(0);
        currentSortIndex = index;
    }

    @Override
    public void onItemClick(int index, final ResponseGather.DataArrBean bean, View view) {
        // Opens stock details using only the tapped row's code, name and market.
        String itemCode = bean.getCode();
        String name = bean.getName();
        ItemBaseInfo itemBaseInfo = new ItemBaseInfo();
        itemBaseInfo.m_itemcode = itemCode;
        itemBaseInfo.m_name = name;
        itemBaseInfo.m_type = bean.getMarket();
        MarketActivityStartUtils.startStockDetailActivity(context, itemBaseInfo);
    }

    /**
     * Reads the string array resource whose id is passed in index. Entries equal to the suoyou
     * string are dropped, and the rest get an N prefix, so "ABC" becomes "NABC". A null context
     * falls back to the application context.
     */
    public List loadFundCodes(Context context,int index){
        if (context==null){
            context = BaseApplication.baseContext;
        }
        List list = new ArrayList();
        String[] codes = context.getResources().getStringArray(index);
        for (String code:codes){
            if (!code.equals(context.getString(R.string.suoyou))){
                list.add("N" + code);
            }
        }
        return list;
    }

    public final void refreshStockPrices() {
        // Once rows have been shown and US market data is not permitted, the timer is stopped and
        // no further requests go out. The first request still runs because hasData starts false.
        if(!MarketDataAuthorityControl.isCanShowUSMarketData() && hasData){
            closeSocketTimer();
            return;
        }
        // Codes are joined with a trailing comma, so ["A","B"] becomes "A,B,". An empty codeList
        // sends an empty string.
        String codes = "";
        for (int i = 0; i < codeList.size(); i++) {
            codes += (String) codeList.get(i) + ",";
        }
        QuoteRequestManager.getInstance().requestStockPrices(codes).subscribe(new AcceptCallback<RDSStockPriceResponse>() {
            @Override
            public void accept(RDSStockPriceResponse response) {
                List<RDSStockPriceResponse.Stextbean.DataArrbean> dataArr = response.stext.dataArr;
                // Both lists are emptied before the rebuild, so a refresh with no rows leaves
                // stockList empty.
                stockList.clear();
                activeCodes.clear();
                if (dataArr != null && dataArr.size() > 0) {
                    hasData = true;
                    for (int i = 0; i < dataArr.size(); i++) {
                        ResponseGather.DataArrBean responseBean = new ResponseGather.DataArrBean();
                        RDSStockPriceResponse.Stextbean.DataArrbean stockBean = dataArr.get(i);
                        String code = stockBean.market + stockBean.code;
                        // The change is (price - close) / close at 8 decimals, times 100. For
                        // example, price 11 and close 10 give 0.1, then 10.0. Float.parseFloat
                        // throws if the product is not numeric.
                        String tempStr = StringHelper.divide(StringHelper.sub(stockBean.price, stockBean.close + ""), stockBean.close, 8);
                        float priceIncrease = Float.parseFloat(StringHelper.multiply(tempStr, "100"));
                        activeCodes.add(code);
                        GetUpsAndDowns.DataBean dataBean = (GetUpsAndDowns.DataBean) upsAndDownsMap.get(code);
                        // Rows with no summary entry keep unset closing-price columns.
                        if (dataBean != null) {
                            responseBean.setClosingPrice(dataBean.closingPriceOne);
                            responseBean.setClosingPriceFive(dataBean.closingPriceFive);
                            responseBean.setClosingPriceTen(dataBean.closingPriceTen);
                            responseBean.setClosingPriceTwenty(dataBean.closingPriceTwenty);
                            responseBean.setClosingPriceSixty(dataBean.closingPriceSixty);
                        }
                        responseBean.setCode(code);
                        responseBean.setName(stockBean.name);
                        responseBean.setClose(stockBean.close);
                        responseBean.setMarket(stockBean.market);
                        responseBean.setPrice(stockBean.price);
                        responseBean.setZdf(priceIncrease);
                        // Records the server's order before sorting reorders the list.
                        responseBean.setPosition(i);
                        stockList.add(responseBean);
                    }
                    binding.loadStateView.showSuccess();
                    // Sorting happens on every refresh, so the list stays in the chosen order as
                    // prices change.
                    showStockList(stockList);
                } else {
                    hasData = false;
                    // The empty branch shows the blank view and does not pass the cleared list to
                    // the adapter.
                    showEmptyBlankView(getEmptyViewContext(ARKGatherListActivity.this).getResources().getString(R.string.base_load_data_no_data4));
                }
                // Dismissed after every response, whether or not it had rows.
                getLoadingDialog(ARKGatherListActivity.this).dismiss();
            }
        });
    }

    public final Drawable getDirDrawable(int direction) {
        // Only 1 maps to the up icon; -1, 0 and any other value get the down icon.
        if (direction == 1) {
            return upDrawable;
        }
        return downDrawable;
    }

    public final int switchSortDir(int sort) {
        // -1 becomes 1, 1 and 0 become -1, and any other value falls through to 0.
        int direction = 0;
        switch (sort) {
            case -1:
                direction = 1;
                break;
            case 1:
                direction = -1;
                break;
            case 0:
                direction = -1;
                break;
        }
        return direction;
    }

    /**
     * 获取点收盘价格点汇总
     */
    public final void loadUpsAndDowns() {
        // Dismissing first means a dialog that is already open is shown again rather than stacked.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
        QuoteRequestManager.getInstance().requestUpsAndDowns(new BaseCacheCallBack<GetUpsAndDowns>() {

            @Override
            public void onFinish(GetUpsAndDowns o, boolean isSuccess) {
                List<GetUpsAndDowns.DataBean> dataList = o.data;
                setUpsAndDownsList(ARKGatherListActivity.this, dataList);
                // A non-empty summary rebuilds both the map and codeList from jybcode. An empty or
                // null summary falls back to the resource codes, and refreshes then run without
                // closing prices.
                if (getUpsAndDownsList(ARKGatherListActivity.this) != null && getUpsAndDownsList(ARKGatherListActivity.this).size() > 0) {
                    upsAndDownsMap.clear();
                    codeList.clear();
                    String code = "";
                    for (int i = 0; i < getUpsAndDownsList(ARKGatherListActivity.this).size(); i++) {
                        GetUpsAndDowns.DataBean dataBean = (GetUpsAndDowns.DataBean) getUpsAndDownsList(ARKGatherListActivity.this).get(i);
                        code = dataBean.jybcode;
                        upsAndDownsMap.put(code, dataBean);
                        codeList.add(code);
                    }
                } else {
                    codeList = loadFundCodes(getCallbackContext(ARKGatherListActivity.this),R.array.fund_list);
                }
                // The first price refresh runs 200 ms after the summary arrives.
                openSocketTimerFor(ARKGatherListActivity.this, 200);
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure the map keeps its previous content, which is empty on first load, and
                // prices still load from the resource codes.
                codeList = loadFundCodes(getFailureContext(ARKGatherListActivity.this),R.array.fund_list);
                openSocketTimerFor(ARKGatherListActivity.this, 200);
            }
        });
    }

    public final void openSocketTimer(int quickly) {
        // Disposing the old handle first ensures repeated calls never run two timers.
        closeSocketTimer();
        // The first tick comes after quickly milliseconds, then one tick per
        // RefreshIntervalProvider period. Ticks are observed on the main thread because
        // refreshStockPrices touches views and lists.
        socketTimer = IntervalSource.interval(quickly, RefreshIntervalProvider.getInterval(context), TimeUnit.MILLISECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribeOn(RxSchedulers.mainThread())
                .subscribe(new AcceptCallback<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        refreshStockPrices();
                    }
                });
    }

    private void closeSocketTimer() {
        if (socketTimer != null) {
            socketTimer.dispose();
            // Nulling the handle makes later calls no-ops.
            socketTimer = null;
        }
    }

    /**
     * Sorts the given list in place by its elements' natural order before the adapter sees it.
     * Null or empty input goes to the adapter unsorted.
     */
    public final void showStockList(List stockList) {
        if (stockList != null && stockList.size() > 0) {
            Collections.sort(stockList);
            adapter.updata(stockList);
        } else {
            adapter.updata(stockList);
        }
    }

    public void showEmptyBlankView(String msg) {
        // The empty image follows BaseConfig.IS_NIGHT_SKIN, the same flag the binding uses in
        // onCreate.
        if (BaseConfig.IS_NIGHT_SKIN) {
            binding.loadStateView.setEmptyView(ContextCompat.getDrawable(context, R.drawable.base_empty_nodata_dark));
        } else {
            binding.loadStateView.setEmptyView(ContextCompat.getDrawable(context, R.drawable.base_empty_nodata_light));
        }
        binding.loadStateView.showEmpty(msg);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration is undone here and redone in onResume, so events are received only while
        // the screen is between those calls.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The refresh timer is stopped only here, so it keeps ticking while the activity is
        // stopped.
        closeSocketTimer();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Each registered view except the one held in the scrollView field gets smoothScrollTo(l,
        // t). This keeps the header and all rows at one horizontal offset.
        for (Object o : scrollViews) {
            ARKScrollView scrollView = (ARKScrollView) o;
            // 防止重复滑动
            if (this.scrollView != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
    }

    /**
     * These static accessors let callbacks reach instance state through an explicit activity
     * argument.
     */
    public static LoadingDialog getLoadingDialog(ARKGatherListActivity arkGatherListActivity) {
        return arkGatherListActivity.loadingDialog;
    }

    public static ArrayList getActiveCodes(ARKGatherListActivity arkGatherListActivity) {
        return arkGatherListActivity.activeCodes;
    }
    public static ArkGatherActivityLayoutBinding getBinding(ARKGatherListActivity o) {
        return o.binding;
    }
    public static void setUpsAndDownsList(ARKGatherListActivity o, List list) {
        o.upsAndDownsList = list;
    }
    public static List getUpsAndDownsList(ARKGatherListActivity o) {
        return o.upsAndDownsList;
    }
    public static void openSocketTimerFor(ARKGatherListActivity o, int time) {
        o.openSocketTimer(time);
    }
    public static void updateStockList(ARKGatherListActivity o, List list){
        o.showStockList(list);
    }
    public static void refreshPrices(ARKGatherListActivity o) {
        o.refreshStockPrices();
    }

    /**
     * The failure, callback and empty-view context getters all return the same context field.
     */
    public static Context getFailureContext(ARKGatherListActivity arkGatherListActivity){
        return arkGatherListActivity.context;
    }

    public static Context getCallbackContext(ARKGatherListActivity arkGatherListActivity){
        return arkGatherListActivity.context;
    }

    public static Context getEmptyViewContext(ARKGatherListActivity arkGatherListActivity){
        return arkGatherListActivity.context;
    }
}
