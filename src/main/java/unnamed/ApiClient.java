/*
 * Holds the app's single link to the broker's trade server. setServer must run before any request;
 * until then each query returns null, and logout only clears the session. login is the one call
 * that writes shared state beyond the connection: a successful answer fills AccountSession and
 * TradeAccountSession, records the last broker and restarts the password window. The other methods
 * pass their params straight to the matching TradeApi call and return its answer unchanged.
 * Several of them are aliases that share one call.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;
import com.fennoto.module.dataservice.socket.request.CancelOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.CashIORequestParams;
import com.fennoto.module.dataservice.socket.request.CashInOutCancelRequestParams;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.dataservice.socket.request.CashRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOCancelRequestParams;
import com.fennoto.module.dataservice.socket.request.IPODetailRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOEditRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOListRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.request.LoginRequestParams;
import com.fennoto.module.dataservice.socket.request.LogoutRequestParams;
import com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryExRequestParams;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.dataservice.socket.response.CashInResponse;
import com.fennoto.module.dataservice.socket.response.CashOutResponse;
import com.fennoto.module.dataservice.socket.response.EIPOApplyResponse;
import com.fennoto.module.dataservice.socket.response.EIPOCancelResponse;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewStockDetailInfo;
import com.fennoto.module.dataservice.socket.response.EIPOUpdateResponse;
import com.fennoto.module.dataservice.socket.response.QueryExResponse;
import com.fennoto.module.dataservice.socket.response.TodayOrderInfoResp;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.dataservice.socket.response.TradeOrderResult;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.dataservice.socket.response.TradeUserInfo;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

/**
 * The one entry of the presenters to the broker's trade server: each call goes over the current
 * TradeApi connection and gives null while no server is set or none answers. The account argument
 * "" means the signed-in account. Login keeps the server's trade session in AccountSession.
 */
public class ApiClient {
    /**
     * Created lazily by getInstance; every caller shares this one object and so the same api and
     * server.
     */
    static ApiClient sInstance;

    /**
     * Replaced only by setServer. Readers check it for null before each call, so a missing server
     * gives null rather than an exception.
     */
    public TradeApi api;
    /** The server api talks to (null until one is set). */
    public TradeServerInfo server;
    /** The connection status of each account, as the session code last set it (0: no reconnect running). */
    public final java.util.Map<String, Integer> statuses = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The method is synchronized, so two threads asking at the same moment cannot build two
     * clients.
     */
    public static synchronized ApiClient getInstance() {
        if (sInstance == null) {
            sInstance = new ApiClient();
        }
        return sInstance;
    }

    /**
     * Same object as getInstance; both names are kept for the callers that use either.
     */
    public static ApiClient instance() {
        return getInstance();
    }

    /**
     * The old connection is disconnected before the new one is built, so at most one TradeApi held
     * here stays connected after each switch.
     */
    public synchronized void setServer(TradeServerInfo server) {
        if (api != null) {
            api.disconnect();
        }
        // api is set before server, so for a moment the new connection sits beside the previous
        // server value.
        api = new CmspTradeApi(server);
        this.server = server;
    }

    /** Reconnects the account's trade session with the server; null while no server is set or none answers. */
    public BaseResponse reConnect(String accountId, String productCode, com.fennoto.module.dataservice.socket.request.ReConnectRequestParams params) {
        return api == null ? null : api.reconnect(productCode, params);
    }

    public void setStatus(String accountId, int status) {
        // ConcurrentHashMap rejects null keys, so a null account id is stored under "". For
        // example, setStatus(null, 2) puts 2 under "".
        statuses.put(accountId == null ? "" : accountId, status);
    }

    /**
     * Returns the server's answer even on failure, so the caller can read its result. The session
     * is filled only when that result is "1".
     */
    public TradeUserInfo login(String userId, String password) {
        if (api == null) {
            return null;
        }
        LoginRequestParams params = new LoginRequestParams();
        params.user_id = userId;
        params.password = password;
        TradeUserInfo info = api.login(params);
        if (info != null && "1".equals(info.result)) {
            // These three writes make the account signed in. AccountSession2.getActive and
            // AccountUtils.isCashAvailable read tradeSession and turn true once it is non-empty.
            AccountSession.getInstance().userId = userId;
            AccountSession.getInstance().tradeSession = info.session;
            // A missing account type or user name is stored as "", so readers of these fields
            // never get null from a login.
            AccountSession.getInstance().accountInfo.accountType = info.account_type == null ? "" : info.account_type;
            TradeAccountSession.getInstance().accountName = info.user_name == null ? "" : info.user_name;
            // the broker traded last: this trade module's (read by the stock page's cost price and buy/sell dots)
            android.content.Context context = com.evdevan.comm.base.BaseApplication.baseContext;
            // Stores this module's broker key (tgm_key) under the app user's id in the
            // FLAG_MY_LAST_BROKER_H preference.
            com.evdevan.comm.utils.shareprefe.JPreferences.getInstance(context).setString(com.evdevan.comm.utils.shareprefe.JPreferences.FLAG_MY_LAST_BROKER_H,
                    com.evdevan.comm.utils.AccountUtils.getUserId(context), context.getString(com.evdevan.comm.R.string.tgm_key));
            // the trade password was entered: the window in which it isn't asked again starts now
            Object settings = Router.getService(ConfigHolder.getInstance().providerClass);
            // The settings provider may not be registered. The password time is then not updated,
            // but the login still counts.
            if (settings != null) {
                ((com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider) settings).updateInputPasswordTime(true);
            }
        }
        return info;
    }

    /**
     * The trade session is emptied even when no server is set, so the app always reads as signed
     * out afterwards.
     */
    public void logout() {
        if (api != null) {
            api.logout(new LogoutRequestParams());
        }
        AccountSession.getInstance().tradeSession = "";
    }

    /**
     * The account argument does not reach the request; the server reads everything from params.
     */
    public AccountCash queryCash(String account, CashRequestParams params) {
        return api == null ? null : api.queryCash(params);
    }

    public AccountCurrencyInfo queryCurrency(String account, CurrencyRequestParams params) {
        return api == null ? null : api.queryCurrencyInfo(params);
    }

    public TradeHoldStockInfo queryHoldings(String account, HoldingStockRequestParams params) {
        return api == null ? null : api.queryHoldings(params);
    }

    /**
     * Place, cancel and modify all answer with a TradeOrderResult, which callers read in the same
     * way.
     */
    public TradeOrderResult placeOrder(PlaceOrderRequestParams params) {
        return api == null ? null : api.placeOrder(params);
    }

    public TradeOrderResult cancelOrder(CancelOrderRequestParams params) {
        return api == null ? null : api.cancelOrder(params);
    }

    public TradeOrderResult modifyOrder(com.fennoto.module.dataservice.socket.request.ModifyOrderRequestParams params) {
        return api == null ? null : api.modifyOrder(params);
    }

    /** A forgotten trade password: the server sends a new one to the request's notify address. */
    public com.fennoto.module.dataservice.socket.response.ResetPwdResponse resetPassword(AccountSession session,
            com.fennoto.module.dataservice.socket.request.ResetPwdRequestParams params) {
        return api == null ? null : api.resetPassword(params);
    }

    /** The signed-in account's password changed from its current one. */
    public com.fennoto.module.dataservice.socket.response.ChangePwdResponse changePassword(
            com.fennoto.module.dataservice.socket.request.ChangePwdRequestParams params) {
        return api == null ? null : api.changePassword(params);
    }

    public TodayOrderInfoResp queryTodayOrders(TodayOrderRequestParams params) {
        return api == null ? null : api.queryTodayOrders(params);
    }

    /**
     * Deposits and withdrawals each go out as their own request. queryCashIORecords lists them
     * afterwards, and cancelCashIO withdraws one.
     */
    public CashInResponse cashIn(CashInRequestParams params) {
        return api == null ? null : api.cashIn(params);
    }

    public CashOutResponse cashOut(CashOutRequestParams params) {
        return api == null ? null : api.cashOut(params);
    }

    public CashIORecordInfo queryCashIORecords(CashIORequestParams params) {
        return api == null ? null : api.queryCashIoRecords(params);
    }

    public BaseResponse cancelCashIO(CashInOutCancelRequestParams params) {
        return api == null ? null : api.cancelCashInOut(params);
    }

    public TradeSavingGetBankInfo queryBankAccounts(QueryBankAccountRequestParams params) {
        return api == null ? null : api.queryBankAccount(params);
    }

    /**
     * AddBankAccountPresenter's submit reaches this call through BankAccountPresenter's onSubmit,
     * with the params that the page filled.
     */
    public BaseResponse addBankAccount(AddBankAccIDRequestParams params) {
        return api == null ? null : api.addBankAccount(params);
    }

    public EIPONewOpenApplySotckInfo queryOpenIpoList(IPOListRequestParams params) {
        return api == null ? null : api.listIpoStocks(params);
    }

    /**
     * Alias of queryOpenIpoList; both names send the same IPOListRequestParams to listIpoStocks.
     */
    public EIPONewOpenApplySotckInfo fetchNewOpenList(IPOListRequestParams params) {
        return queryOpenIpoList(params);
    }

    public com.fennoto.module.dataservice.socket.response.GenerateTokenResponse generateToken(com.fennoto.module.dataservice.socket.request.GenerateTokenParams params) {
        return api == null ? null : api.generateToken(params);
    }

    /**
     * Detail of one IPO, found through the keys that IPODetailRequestParams carries.
     */
    public EIPONewStockDetailInfo queryIpoDetail(IPODetailRequestParams params) {
        return api == null ? null : api.queryIpoDetail(params);
    }

    public EIPOMyApplyListInfo queryIpoApplyList(IPOQueryRequestParams params) {
        return api == null ? null : api.queryMyIpoApplies(params);
    }

    /**
     * fetchApplyList and fetchMyApplyList both lead to queryIpoApplyList. Its rows are what
     * AccountSession keeps in myApplyList.
     */
    public EIPOMyApplyListInfo fetchApplyList(IPOQueryRequestParams params) {
        return queryIpoApplyList(params);
    }

    public EIPOMyApplyListInfo fetchMyApplyList(IPOQueryRequestParams params) {
        return queryIpoApplyList(params);
    }

    /**
     * Applying, editing and cancelling a subscription each map to their own TradeApi call and
     * their own response type.
     */
    public EIPOApplyResponse applyIpo(IPOApplyRequestParams params) {
        return api == null ? null : api.applyIpo(params);
    }

    public EIPOUpdateResponse editIpoApply(IPOEditRequestParams params) {
        return api == null ? null : api.editIpo(params);
    }

    public EIPOCancelResponse cancelIpoApply(IPOCancelRequestParams params) {
        return api == null ? null : api.cancelIpo(params);
    }

    /** Rights (and other corporate-action) subscriptions; params.type names the kind. */
    public QueryExResponse queryRightsIssue(QueryExRequestParams params) {
        return api == null ? null : api.queryExchange(params);
    }
}
