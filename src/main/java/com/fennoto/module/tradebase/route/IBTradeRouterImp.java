/*
 * Implements the app's IBTradeRouter for one broker, with the trade socket client ApiClient as its
 * server. Asynchronous calls wrap a request in a RequestTask run by TaskRunner, and answer maps
 * each response onto the caller's CallBack by its result code. getTradeToday and getTradeHistory
 * instead block and return a Mou_TradeMain assembled by tradeMain and tradeInfo. Many other entry
 * points route to a page by path or do nothing. init must run before the methods that use context,
 * such as isOwn, isTradeAlive and startTradeLoginActivity.
 */
package com.fennoto.module.tradebase.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.moduleconfig.IBTradeRouter;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.trade.bean.StockOrderInfo;
import com.evdevan.comm.trade.buyselldot.Mou_TradeInfo;
import com.evdevan.comm.trade.buyselldot.Mou_TradeMain;
import com.evdevan.comm.trade.utils.BaseTradeUtils;
import com.evdevan.comm.utils.JNumber;
import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.HistoryTradeRequestParams;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.HistoryTradeDetailInfo;
import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.tradebase.R;
import com.velverio.market.module.buyselldot.BuySellDotUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountSession;
import unnamed.ApiClient;
import unnamed.MarketCodes;
import unnamed.RequestTask;
import unnamed.Router;
import unnamed.TaskRunner;

/**
 * The trade module's IBTradeRouter (route /trade/service): the broker of tgm_key trades through the
 * trade socket (ApiClient) with the session of the trade tab's login; other brokers (the simulated
 * trading of moni_broker_key) have no session here. Queries that the callers wait for on their own
 * worker thread (today's orders, trade history) run on it; the others run on a background task and
 * answer on the main thread.
 */
public class IBTradeRouterImp implements IBTradeRouter {
    /**
     * Set only by init; while it is null, isOwn and anything calling it throw
     * NullPointerException.
     */
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    boolean isOwn(String broker) {
        // The comparison ignores case, and a null broker gives false.
        return context.getString(R.string.tgm_key).equalsIgnoreCase(broker);
    }

    static boolean ok(BaseResponse response) {
        // Success means exactly the string "1" in result; a null response, a null result or any
        // other code counts as failure.
        return response != null && "1".equals(response.result);
    }

    static <T> void answer(CallBack<T> callBack, BaseResponse response, T data) {
        if (ok(response)) {
            callBack.onSuccess(data);
        } else {
            // A null response is reported as an empty code and message; otherwise the server's
            // result and errMsg are passed on unchanged.
            callBack.onError(response == null ? "" : response.result, response == null ? "" : response.errMsg);
        }
    }

    void navigate(String path, Bundle bundle) {
        Router.Navigation navigation = Router.getInstance().route(path);
        if (bundle != null) {
            // The entries are copied into the navigation's own extras, so later changes to the
            // caller's bundle do not reach the opened page.
            navigation.getExtras().putAll(bundle);
        }
        navigation.navigation();
    }

    @Override
    public void sessionLogin(String broker, String accountType, String sessionId, CallBack<String> callBack) {
        // Refused at once with an empty code and message, and no request is sent; loginMoNiTrade
        // answers the same way.
        callBack.onError("", "");
    }

    @Override
    public void logoutBrokerTrade(String broker, String logoutName) {
        logoutBrokerTrade2(broker, logoutName);
    }

    @Override
    public void preLoadTrade(String brokerName) {
    }

    @Override
    public HashMap<String, String> getTradeLoginInfo(String accountProvider) {
        return new HashMap<>();
    }

    @Override
    public void queryBrokerDetail(String brokerName) {
    }

    @Override
    public void loginMoNiTrade(String account, String clientNo, String providerSet, HashMap<String, String> info, CallBack<String> callBack) {
        callBack.onError("", "");
    }

    @Override
    public void logoutBrokerTrade2(String broker, String type) {
        // Logout is sent only while this broker holds a session token, and this method returns
        // before the logout request runs.
        if (isTradeAlive(broker, type)) {
            TaskRunner.execute(new RequestTask<Object>(null) {
                @Override
                public Object doInBackground(Object param) {
                    ApiClient.getInstance().logout();
                    return null;
                }
            });
        }
    }

    @Override
    public boolean isTradeAlive(String broker, String type) {
        // The session counts as alive whenever a non-empty token is held; the type is ignored and
        // the server is not asked.
        return isOwn(broker) && !TextUtils.isEmpty(AccountSession.getInstance().getTradeSession());
    }

    @Override
    public void setTradeFragmentShowFlag(String brokerName, boolean isShow) {
    }

    @Override
    public void jumpTradePushMsgDetail(String accountName, String bulletinId, Bundle intentValue, CallBack<String> callBack) {
    }

    @Override
    public void setHZLD(Context context, boolean isStart) {
    }

    /** Cancels the order with the trade server; the answer comes on the main thread. */
    @Override
    public void CancelOrder(Context context, String accountName, final StockOrderInfo order, final CallBack<String> callBack) {
        TaskRunner.execute(new RequestTask<BaseResponse>(null) {
            @Override
            public BaseResponse doInBackground(Object param) {
                CancelOrderRequestParams params = new CancelOrderRequestParams();
                params.order_id = order.order_id;
                return ApiClient.getInstance().cancelOrder(params);
            }

            @Override
            public void onResult(BaseResponse result) {
                // On success the caller receives the id of the order it asked to cancel.
                answer(callBack, result, order.order_id);
            }
        });
    }

    /** The account's holdings (stock code, or for a code the average cost) on the main thread. */
    void queryHoldings(final CallBack<TradeHoldStockInfo> callBack) {
        TaskRunner.execute(new RequestTask<TradeHoldStockInfo>(null) {
            @Override
            public TradeHoldStockInfo doInBackground(Object param) {
                return ApiClient.getInstance().queryHoldings("", new HoldingStockRequestParams());
            }

            @Override
            public void onResult(TradeHoldStockInfo result) {
                // The response is both the status and the data, so onSuccess receives the whole
                // TradeHoldStockInfo.
                answer(callBack, result, result);
            }
        });
    }

    static List<TradeHoldStockInfo.Records.RowItem> rows(TradeHoldStockInfo info) {
        // Gives an empty list when isNotNull fails, so the loops that call it need no null checks.
        return TradeHoldStockInfo.isNotNull(info) ? info.records.row : new ArrayList<>();
    }

    @Override
    public void queryStockHolding(String accountName, final CallBack<List<String>> callBack) {
        queryHoldings(new CallBack<TradeHoldStockInfo>() {
            @Override
            public void onSuccess(TradeHoldStockInfo info) {
                List<String> codes = new ArrayList<>();
                for (TradeHoldStockInfo.Records.RowItem row : rows(info)) {
                    codes.add(row.stock_code);
                }
                callBack.onSuccess(codes);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callBack.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void execAccountCash(Context context, String accountName, String excType, String currency, CallBack<String> callBack) {
    }

    /** The average cost of the stock held (the code without its market letter); "" when not held. */
    @Override
    public void queryStockCostPrice(String accountName, String stockCode, final CallBack<String> callBack) {
        final String code = BuySellDotUtils.INSTANCE.getStockCodeNoPrefix(stockCode);
        queryHoldings(new CallBack<TradeHoldStockInfo>() {
            @Override
            public void onSuccess(TradeHoldStockInfo info) {
                String cost = "";
                for (TradeHoldStockInfo.Records.RowItem row : rows(info)) {
                    // The held code is compared with the code stripped of its market letter; when
                    // several rows match, the last one wins.
                    if (TextUtils.equals(code, row.stock_code)) {
                        cost = row.avg_price;
                    }
                }
                callBack.onSuccess(cost);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callBack.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean accountSupportMarket(String accountName, String market, String tradeType) {
        // getSupportMarket here returns an empty list, so this gives false for every market.
        return getSupportMarket(accountName).contains(market);
    }

    @Override
    public ArrayList<String> getSupportMarket(String accountName) {
        return new ArrayList<>();
    }

    @Override
    public Mou_TradeMain getTradeToday(String accNo, String accountType, String queryType) {
        // Delegates with an empty market and code so that all of today's rows come back; accNo is
        // passed on as the broker, and accountType and queryType are ignored.
        return getTradeToday(accNo, "", "", 0);
    }

    /**
     * Today's executions (tradeList) and working orders (orderList) of a stock, or of all stocks for
     * an empty code; the caller (BuySellDotRouteUtils) passes the market, then the code.
     */
    @Override
    public Mou_TradeMain getTradeToday(String broker, String market, String stockCode, int positionType) {
        // A blocking socket call on the caller's thread; a reply without records leaves both lists
        // empty but still carries the reply's result and errMsg.
        TodayOrderInfoResp orders = ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams());
        Mou_TradeMain main = tradeMain(orders);
        if (TodayOrderInfoResp.isNotNull(orders)) {
            for (OrderInfoResp row : orders.records.row) {
                // An empty code takes every row; otherwise the code must equal the row's
                // stock_code exactly, so it has to be given without a market letter.
                if (TextUtils.isEmpty(stockCode) || stockCode.equals(row.stock_code)) {
                    Mou_TradeInfo info = tradeInfo(row);
                    // One row can go into both lists: a partly filled order is both an execution,
                    // because something filled, and a working order.
                    if (JNumber.getFloat(row.filled_qty) > 0) {
                        main.tradeList.add(info);
                    }
                    // Only the ORDER_STATUS_GUAPAN and ORDER_STATUS_BUCHENG codes put a row into
                    // orderList; a row with any other status appears only in tradeList, and only
                    // if something filled.
                    if (MarketCodes.ORDER_STATUS_GUAPAN.equals(row.order_status) || MarketCodes.ORDER_STATUS_BUCHENG.equals(row.order_status)) {
                        main.orderList.add(info);
                    }
                }
            }
        }
        return main;
    }

    /** The stock's executions between two days (yyyy/MM/dd); the caller passes the market, the code, then the days. */
    @Override
    public Mou_TradeMain getTradeHistory(String broker, String market, String stockCode, String dateFrom, String dateTo) {
        HistoryTradeRequestParams params = new HistoryTradeRequestParams();
        params.stock_code = stockCode;
        params.begin_date = dateFrom;
        params.end_date = dateTo;
        // This calls the raw api rather than an ApiClient helper, so without an api the result is
        // a Mou_TradeMain with an empty result, an empty message and no rows; broker and market
        // are ignored.
        HistoryTradeDetailInfo trades = ApiClient.getInstance().api == null ? null : ApiClient.getInstance().api.queryHistoryTrades(params);
        Mou_TradeMain main = tradeMain(trades);
        if (trades != null && trades.records != null && trades.records.row != null) {
            for (OrderInfoResp row : trades.records.row) {
                main.tradeList.add(tradeInfo(row));
            }
        }
        return main;
    }

    static Mou_TradeMain tradeMain(BaseResponse response) {
        Mou_TradeMain main = new Mou_TradeMain();
        main.result = response == null ? "" : response.result;
        main.errMsg = response == null ? "" : response.errMsg;
        return main;
    }

    /** An order row as BuySellDotUtils reads it: side 1 buy / 2 sell, status 2 filled / 3 partly filled. */
    static Mou_TradeInfo tradeInfo(OrderInfoResp row) {
        Mou_TradeInfo info = new Mou_TradeInfo();
        // userId comes from the current session rather than from the row, so it is the user logged
        // in when the row is read.
        info.userId = AccountSession.getInstance().getUserId();
        info.orderId = row.order_id;
        info.marketCode = row.market_code;
        info.stockCode = row.stock_code;
        info.stockName = row.stock_name;
        info.ccyCode = row.ccy;
        info.tradeType = row.trade_type;
        // Any side other than "S", null included, is mapped to buy, "1".
        info.orderSide = "S".equals(row.order_side) ? "2" : "1";
        info.orderPrice = row.order_price;
        info.orderQty = row.order_qty;
        info.filledQty = row.filled_qty;
        info.tradePrice = row.avg_price;
        info.filled_time = row.filled_time;
        String time = row.order_time == null ? "" : row.order_time;
        // order_time is split at its first space into date and time; without a space both fields
        // get the whole value, and a null time gives two empty strings.
        info.orderDate = time.contains(" ") ? time.substring(0, time.indexOf(' ')) : time;
        info.orderTime = time.contains(" ") ? time.substring(time.indexOf(' ') + 1) : time;
        // Only the filled and partly filled codes are translated; every other status passes
        // through as the server's own code.
        info.orderStatus = MarketCodes.ORDER_STATUS_YICHENG.equals(row.order_status) ? "2"
                : MarketCodes.ORDER_STATUS_BUCHENG.equals(row.order_status) ? "3" : row.order_status;
        return info;
    }

    @Override
    public boolean isSupportSalePoint(Context context, String brokerName) {
        return isOwn(brokerName);
    }

    @Override
    public boolean supportUSAOptionTrade(String accountID) {
        return false;
    }

    /** The login of the trade tab (the main screen opened on it); the bundle rides along. */
    @Override
    public void startTradeLoginActivity(String accountProvider, Bundle bundle) {
        Intent intent = BaseTradeAgent.getJYBMainTabActivityIntent(context, "");
        if (intent != null) {
            intent.putExtras(bundle);
            // The stored context may not be an Activity, and such a context can start an activity
            // only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void startCashIn2Activity(Context context, String url) {
        Router.getInstance().route("/tradeCashIO2/CashInActivity2").withString("url", url).navigation(context);
    }

    @Override
    public void startH5BusinessActivity(String accountProvider, Bundle bundle) {
        navigate("/tradeFunction/H5BusinessActivity", bundle);
    }

    @Override
    public void startXJBH5BusinessActivity(String accountProvider, Bundle bundle) {
        navigate("/tradeFunction/H5BusinessActivity", bundle);
    }

    /** The order page with the stock of the bundle (stockCode_jyb, stockName, fromPage). */
    @Override
    public void startOrderActivity(String accountProvider, Bundle bundle) {
        navigate("/tradeorder/orderActivity", bundle);
    }

    @Override
    public void startOrderDetail(String accountProvider, Bundle bundle) {
    }

    @Override
    public void startOpenAccountWebActivity(String url, Bundle bundle) {
        // The caller's bundle is copied so that adding url leaves it unchanged; a null bundle is
        // replaced by an empty one.
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        extras.putString("url", url);
        navigate("/h5andpay/webview", extras);
    }

    @Override
    public Fragment getLoginFragment(String accountProvider, Bundle bundle) {
        Router.Navigation navigation = Router.getInstance().route("/trade/main");
        navigation.getExtras().putAll(bundle);
        return (Fragment) navigation.navigation();
    }

    @Override
    public String getTradeLoginId(String broker) {
        // Gives the session's user id only while this broker's session is alive, otherwise an
        // empty string.
        return isTradeAlive(broker, "") ? AccountSession.getInstance().getUserId() : "";
    }

    @Override
    public Fragment getTradeFragment(String broker) {
        // The broker is ignored, and gotoTradeAccountFragment returns the same route's fragment.
        return (Fragment) Router.getInstance().route("/trade/main").navigation();
    }

    @Override
    public Fragment gotoTradeAccountFragment(String accountProvider) {
        return getTradeFragment(accountProvider);
    }

    @Override
    public void startEipoActivity(Context context, String s, String brokerName) {
        Router.getInstance().route("/tradeEIPO/OpenListActivity").navigation(context);
    }

    @Override
    public int getTradeKeepLiveTime(Context context, String broker) {
        return BaseTradeUtils.getTradeKeepLiveTime(context, broker);
    }

    @Override
    public void homeIconTradeMoreClick(Context context, String broker, String prefix) {
        BaseTradeAgent.startJYBMainTabActivity(context, "");
    }

    @Override
    public void homeIconH5TypeClick(Context context, String accountProvider, String urlFrom) {
    }

    @Override
    public boolean homeIconOtherTypeClick(Context context, String type, String title, String urlType, Bundle bundle) {
        return false;
    }

    @Override
    public boolean isSupportTimeSharingSalePoint(Context mContext, String brokerName) {
        // Like isSupportSalePoint, this depends only on whether the broker is this module's own.
        return isOwn(brokerName);
    }

    @Override
    public boolean isSupportFingerLogin(String fragmentFlag, String brokerName) {
        return false;
    }

    @Override
    public boolean supporVATrade(String accountProvider) {
        return false;
    }

    @Override
    public void setLanguage(Context mContext) {
    }
}
