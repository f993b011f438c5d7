/*
 * Shows a ranked quote list for one section. Rows come either over HTTP through RankListService
 * or, when the type is "lk_gg" and socket access is allowed, from a polled socket query. launch
 * stores the section in a static field, and initData reads it to set the title, code, order and
 * adapter. An HTTP result fills the adapter and may start a Timer whose RefreshTask reloads
 * through the handler; socket results arrive in onRDSMarketDataResponse and reach the adapter
 * through handler message 22. isResumed, set in onResume and cleared in onPause, gates both
 * timers, and the row where scrolling stops is the start offset of every request.
 */
package com.ixnelia.quotes.quotes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.AbsListView;

import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.http.okgo.StringCallback;
import com.evdevan.comm.listener.IOTask;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.reportService.impl.IReportServiceParser;
import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.ui.BasePullListActivity;
import com.velverio.market.service.market.response.ResponseMarketOther;
import com.velverio.market.service.marketSocketService.MarketSocketService;
import com.velverio.market.service.marketSocketService.callback.MarketCallBackListener;
import com.velverio.market.service.marketSocketService.utils.MarketSocketUtils;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;
import com.ixnelia.quotes.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Call;

import org.json.JSONException;

import unnamed.RankListService;
import unnamed.RankListAdapter;
import unnamed.HeadPageValidator;
import unnamed.AppSkinConfig;
import unnamed.RefreshIntervalProvider;

public class MarketOtherRankActivity extends BasePullListActivity implements RankListAdapter.OnSortChangeListener, MarketCallBackListener {
    public boolean darkSkin;

    /**
     * Stays -1 until initData copies it from sectionBean.getAsc(); onSortChanged later replaces
     * it, and every reload and timer tick reuses it.
     */
    public int sortOrder = -1;

    /**
     * Static, set in initData from sectionBean and sent with each HTTP rank request.
     */
    public static String sectionCode;

    public RankListAdapter adapter;

    public IReportServiceParser reportParser = new IReportServiceParser();

    public Timer refreshTimer;
    /**
     * Start offset for both HTTP and socket requests, updated only when a scroll comes to rest.
     */
    public int firstVisiblePosition = 0;
    public int scrollState = 0;
    public String rankType;

    /**
     * Static so launch can hand the section over without putting it in the intent; initData builds
     * the list only when it is non-null.
     */
    public static ResponseMarketOther.DataBean.SectionsBean.ListBean sectionBean;
    /**
     * True only when the "type" extra equals "lk_gg". Combined with socket permission, it selects
     * the socket path throughout the class.
     */
    public boolean isLkGgType;
    public long lastUpdateTime;
    /**
     * Read from the user store in initMarketState; loadPage only switches to socket data when it
     * equals "CN".
     */
    public String countryCode;
    /**
     * total and column descriptions saved from the last HTTP response that switched to socket
     * mode, and written into each socket result in message 22.
     */
    public String totalCount;
    public Vector columnDescriptions;
    public Timer socketTimer;
    /**
     * Sort code sent in the socket query: 9 for sortOrder 0, 6 for any other order.
     */
    public int socketSortType;

    public MarketSocketService socketService;

    public ResponseBlockSortInfo sortInfo;

    /**
     * Messages 1 and 11 both call refreshData. Message 22 applies the latest socket result on the
     * handler's thread, because onRDSMarketDataResponse is called by the socket service.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    refreshData();
                    break;
                case 22:
                    if (basePtr != null) {
                        basePtr.onRefreshComplete();
                    }
                    // The socket result gets the HTTP total; the column descriptions are replaced
                    // only once an HTTP response has supplied them.
                    sortInfo.m_total = totalCount;
                    if (columnDescriptions != null) {
                        sortInfo.m_colsDrscript = columnDescriptions;
                    }
                    adapter.updateData(context, sortInfo, firstVisiblePosition, sortOrder);
                    break;

                case 1:
                    refreshData(); // 刷新数据
                    break;
            }
        }
    };
    /**
     * Used in the queue key offered before each socket query, giving "23:mkt_self:1".
     */
    public String marketTag = "mkt_self";
    /**
     * Gates timer starts, so a callback that arrives after onPause does not restart polling or
     * auto refresh.
     */
    public boolean isResumed = false;

    private void readIntentType() {
        rankType = getIntent().getStringExtra("type");
        // Only ever set to true here; nothing in the class resets it.
        if (rankType.equals("lk_gg")) isLkGgType = true;
    }

    /**
     * Only the type goes into the intent; the section is passed through the static field, so a
     * later launch overwrites it.
     */
    public static void launch(Context context, ResponseMarketOther.DataBean.SectionsBean.ListBean sectionBean, String type) {
        Intent intent = new Intent(context, MarketOtherRankActivity.class);
        intent.putExtra("type", type);
        MarketOtherRankActivity.sectionBean = sectionBean;
        context.startActivity(intent);
    }

    private void closeSocketTimer() {
        if (socketTimer != null) {
            socketTimer.cancel();
            socketTimer = null;
        }
    }

    /**
     * Closing first keeps at most one socket timer. The first poll comes after 300 ms, then one
     * every RefreshIntervalProvider.getInterval(context) milliseconds, each on the Timer thread.
     */
    private void openSocketTimer() {
        closeSocketTimer();
        socketTimer = new Timer();
        socketTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                requstData();
            }
        }, 300L, RefreshIntervalProvider.getInterval(context));
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Both paths store the new order for later polls and reloads.
     */
    @Override
    public void onSortChanged(int sortOrder) {
        if (MarketDataAuthorityControl.canUseSocketConnect(rankType, context) && isLkGgType) {
            this.sortOrder = sortOrder;
            setSocketSortType(sortOrder);
            connectSocket();
            return;
        }
        this.sortOrder = sortOrder;
        loadPage(sortOrder);
    }

    /**
     * Registers this activity as the socket callback so that results reach
     * onRDSMarketDataResponse. The queue is created on demand because requstData offers keys to
     * it.
     */
    public final void connectSocket() {
        if (socketService == null)
            socketService = MarketSocketService.getInstance();
        if (socketService.queue == null)
            socketService.queue = new ConcurrentLinkedQueue<>();
        socketService.setCallback(this);
        if (isResumed)
            openSocketTimer();
    }

    /**
     * Picks the socket path under the same condition as onSortChanged, otherwise reloads over HTTP
     * with the stored order.
     */
    public final void refreshData() {
        if (MarketDataAuthorityControl.canUseSocketConnect(rankType, context) && isLkGgType) {
            connectSocket();
        } else {
            loadPage(sortOrder);
        }
    }

    /**
     * Requests rows from firstVisiblePosition. Either outcome ends loading and calls basePtr.onRefreshComplete().
     * Errors show the no-signal view; an empty row list shows the no-data view.
     */
    public final void loadPage(final int sortOrder) {
        RankListService.getInstance().requestRankList(AccountUtils.getRequestSmart(context), sortOrder, firstVisiblePosition, sectionCode, sectionBean, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                endLoading();
                basePtr.onRefreshComplete();
                if (BaseConfig.IS_NIGHT_SKIN) {
                    showBlankView(0, "", R.drawable.base_error_no_signal_dark);
                } else {
                    showBlankView(0, "", R.drawable.base_error_no_signal_light);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                endLoading();
                lastUpdateTime = System.currentTimeMillis();
                basePtr.onRefreshComplete();
                try {
                    ResponseBlockSortInfo info = reportParser.parseBlockSortInfo(response);
                    if (info.m_rows.isEmpty()) {
                        if (BaseConfig.IS_NIGHT_SKIN) {
                            showBlankView(1, LanguageTransferUtils.getInstance(
                                    MarketApplication.baseContext).NODATA, R.drawable.base_empty_nodata_dark);
                        } else {
                            showBlankView(1, LanguageTransferUtils.getInstance(
                                    MarketApplication.baseContext).NODATA, R.drawable.base_empty_nodata_light);
                        }
                    } else {
                        // For example, a total of "120" with countryCode "CN", socket access and
                        // the lk_gg type saves the total, columns and sort code, then sends
                        // message 11. refreshData then starts socket polling, and these HTTP rows
                        // are never shown.
                        if (!TextUtils.isEmpty(info.m_total) && !info.m_total.equals("0") && !info.m_total.equals("--")
                                && countryCode.equals("CN") && MarketDataAuthorityControl.canUseSocketConnect(rankType, context) && isLkGgType) {
                            totalCount = info.m_total;
                            columnDescriptions = info.m_colsDrscript;
                            setSocketSortType(sortOrder);
                            handler.sendEmptyMessage(11);
                        } else {
                            // The plain HTTP path, in which the adapter shows the rows exactly as
                            // parsed.
                            adapter.updateData(context, info, firstVisiblePosition, sortOrder);
                            // Not while paused, so a response after onPause starts no refresh.
                            if (isResumed) startTimer(sortOrder); //请求数据成功才自刷新更新
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (BaseConfig.IS_NIGHT_SKIN) {
                        showBlankView(0, "", R.drawable.base_error_no_signal_dark);
                    } else {
                        showBlankView(0, "", R.drawable.base_error_no_signal_light);
                    }
                }
            }
        });
    }

    public final void initMarketState() {
        countryCode = JYB_User.getInstance(context).getString(
                "flag_market_country", "");
        // Fetched here so that onPause can detach the callback even if connectSocket has never
        // run.
        socketService = MarketSocketService.getInstance();
    }

    public final void setSocketSortType(int sortOrder) { // 将排序方式转换为推送排序类型
        if (sortOrder == 0) {
            socketSortType = 9;
        } else {
            socketSortType = 6;
        }
    }

    /**
     * Skin, country and socket service are set up before the intent type is read. The adapter,
     * scroll listener and loading views exist only when sectionBean is non-null.
     */
    @Override
    public void initData() {
        darkSkin = AppSkinConfig.isNightSkin;
        ChangeSkinUtils.getInstance(context).setBaseBackgroudColor(basePtr, darkSkin);
        initMarketState();
        readIntentType();
        setTitleBackPress();
        if (null != sectionBean) {
            sortOrder = sectionBean.getAsc();
            setTopTitle(sectionBean.getName());
            sectionCode = sectionBean.getCode();
            // Starts with an empty ResponseBlockSortInfo, so the list is blank until the first
            // response arrives.
            adapter = new RankListAdapter(context, new ResponseBlockSortInfo(), 1, sortOrder, sectionBean.getCode());
            adapter.setOnSortChangeListener(this);

            HeadPageValidator.initRefreshView(basePtr);


            refreshableListView.setAdapter(adapter);


            refreshableListView
                    .setOnScrollListener(new AbsListView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(AbsListView view,
                                                         int scrollState) {

                            // Any change of scroll state cancels the HTTP auto refresh; it
                            // restarts only after a later successful loadPage.
                            stopTimer();
                            if (SCROLL_STATE_FLING == scrollState) {
                                if (basePtr.getMode() != PullToRefreshBase.Mode.DISABLED) {// 正在滚动时，禁用下拉
                                    basePtr.setMode(PullToRefreshBase.Mode.DISABLED);
                                }
                            } else {
                                if (basePtr.getMode() != PullToRefreshBase.Mode.PULL_FROM_START) {
                                    basePtr.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            }

                            if (scrollState == SCROLL_STATE_IDLE) {// 停止滚动

                                // Steps back one row when not at the top; for example, first
                                // visible row 5 gives an offset of 4, and row 0 stays 0.
                                firstVisiblePosition = view
                                        .getFirstVisiblePosition();
                                if (firstVisiblePosition > 0) {
                                    firstVisiblePosition = firstVisiblePosition - 1;
                                }
                                // The socket path restarts polling from the new offset, while the
                                // HTTP path reloads once.
                                if (MarketDataAuthorityControl.canUseSocketConnect(rankType, context) && isLkGgType) {
                                    if (isResumed)
                                        openSocketTimer();
                                } else {
                                    loadPage(sortOrder);
                                }

                            }
                        }

                        @Override
                        public void onScroll(AbsListView view,
                                             int firstVisibleItem, int visibleItemCount,
                                             int totalItemCount) {
                        }
                    });

            showLoading();
            showLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are closed in onPause; this stops the HTTP timer once more.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before the timers stop, so a response still in flight cannot start a
        // new timer.
        isResumed = false;
        closeSocketTimer();
        stopTimer();
        // Detaching the callback and clearing pending keys stops socket results from reaching this
        // paused activity.
        if (socketService != null) {
            socketService.setCallback(null);
            socketService.madapterData = null;
            socketService.queue.clear();
        }
    }

    @Override
    public void onRDSMarketDataResponse(ArrayList quotes, ArrayList extra, ResponseBlockSortInfo sortInfo, String currSymbol, ArrayList areaList) {
        // The result is dropped when initData built no adapter; otherwise it is stored in the
        // field for message 22 to apply.
        closeLoadingDialog();
        if (adapter != null) {
            this.sortInfo = sortInfo;
            handler.sendEmptyMessage(22);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Each resume begins with an HTTP load; loadPage's response decides whether to switch to
        // socket polling.
        loadPage(sortOrder);
    }

    @Override
    public void pullToLoadMore(PullToRefreshBase refreshView) {
    }

    @Override
    public void pullToRefresh(PullToRefreshBase refreshView) {
        // A pull always reloads over HTTP, even in socket mode, where the response sends control
        // back to socket polling.
        loadPage(sortOrder);
    }

    /**
     * Runs on the socket Timer thread. After the connect callback it moves to an IO thread and,
     * only if logged in, queues the key and asks for 20 rows from firstVisiblePosition with
     * socketSortType. Without socket access it falls back to message 11.
     */
    public final void requstData() {
        if (MarketDataAuthorityControl.canUseSocketConnect(rankType, context) && isLkGgType) {
            StockSocketManager.getInstance(null).connect(new StockSocketManager.SocketConnectListener() {
                @Override
                public void onSocketConnectListener(boolean isSuccess) {
                    RxJavaUtils.doOnIOThread(new IOTask() {
                        @Override
                        public void doOnIOThread() {
                            if (socketService.isLogined()) {
                                socketService.queue.offer("23:" + marketTag + ":1");
                                socketService.queryMarketData(MarketSocketUtils.getInstance().getBean(23, null, socketSortType, firstVisiblePosition, 20));
                            }
                        }
                    });
                }
            });
        } else {
            handler.sendEmptyMessage(11);
        }
    }

    /**
     * 开启定时刷新任务
     */
    public final void startTimer(int sortOrder) {
        // The interval is in seconds, read per network type: "refresh_wifi" on wifi, otherwise
        // "refresh_2g". A stored or default 0 turns auto refresh off.
        int refreshInterval;
        if ("wifi".equals(JNetUtil.getNetType(context))) {
            refreshInterval = JPreferences.getInstance(context).getInt(
                    "refresh_wifi", 0);
        } else {
            refreshInterval = JPreferences.getInstance(context).getInt(
                    "refresh_2g", 0);
        }

        if (refreshInterval == 0 || refreshInterval == 0)
            return;

        stopTimer();
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // For example, an interval of 5 runs the first RefreshTask after 5000 ms and then every
        // 5000 ms until stopTimer.
        refreshTimer.schedule(new RefreshTask(this, sortOrder), refreshInterval * 1000L, refreshInterval * 1000L);
    }
}
