/*
 * Restores a trading session for one account. reconnect checks the network and loads user info
 * when a session exists without a token. It then reconnects at once, or first requests a server
 * URL when ServerRegistry lists no servers. sendReconnectRequest runs ApiClient.reConnect in a
 * background task, guarded by a per-account reconnecting flag in AccountState; result "1" posts
 * SessionReconnectedEvent, result TSCI_110_00021 falls back to a login in reconnectSession, and
 * any other outcome reports an error. The fields accountId and connection are set by reconnect and
 * read by the other methods.
 */
package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.utils.JToast;
import com.fennoto.module.dataservice.socket.request.ReConnectRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.tradebase.R;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SessionReconnector {
    /**
     * Holds reconnect's session argument, or the default account id when that argument is empty;
     * every AccountState, ServerRegistry and ApiClient lookup below uses this field.
     */
    public String accountId;
    /**
     * Looked up in reconnect; reconnectSession does nothing while it is null.
     */
    public TradeConnection connection;

    public void reconnect(final String accountId, String session, final ReconnectCallback tagCallback) {
        if (TextUtils.isEmpty(session)) {
            session = ServerRegistry.getDefaultAccountId();
        }
        this.accountId = session;
        // Without a network connection the callback gets code "-2", a toast is shown and nothing
        // is requested.
        if (!JNetUtil.isNetworkAvailable(BaseApplication.baseContext)) {
            tagCallback.onError("-2", "网络连接错误,不请求");
            JToast.toastCenter(StringResolver.getString(R.string.btrade_wangluolianjiecuowu));
            return;
        }
        this.connection = ServiceLocator.getConnection(this.accountId, null);
        if (this.connection != null && this.connection.hasSession(this.accountId, "")) {
            // When a session has no stored token, its user info is read from UserInfoStore and
            // pushed into the connection before reconnecting.
            if (TextUtils.isEmpty(AccountState.get(this.accountId).getToken())) {
                AppLogger.d("siefa session重连,初始化用户信息" + this.accountId);
                String name = UserInfoStore.getUserInfo(this.accountId);
                this.connection.initUserInfo(this.accountId, name);
            }
        }
        if (this.connection != null && this.connection.hasSession(this.accountId, "")) {
            logEvent("reconnect", accountId + ",交易状态不在线,session存在,满足重连条件");
        }
        // A non-empty server list leads to an immediate reconnect. Otherwise the server URL is
        // fetched first with the stored token, and the reconnect runs from that callback, which
        // does not read its TradeServerInfo.
        ArrayList currentServer = ServerRegistry.of(this.accountId).getServers();
        if (currentServer != null && !currentServer.isEmpty()) {
            sendReconnectRequest(accountId, tagCallback);
            return;
        }
        ServerCaller serverCaller = ServiceLocator.getServerCaller(this.accountId);
        AppLogger.d(accountId + "-session重连,请求服务器URL" + this.accountId);
        String session2 = AccountState.get(this.accountId).getToken();
        serverCaller.requestServerUrl(this.accountId, session2, new ResultCallback<TradeServerInfo>() {
            @Override
            public void onCallBack(TradeServerInfo data) {
                SessionReconnector.this.sendReconnectRequest(accountId, tagCallback);
                SessionReconnector.this.logEvent("reconnect", accountId + ",请求服务器URL成功,reConnectSession()执行重连");
            }
        });
    }

    /**
     * Fallback used when reConnect answers TSCI_110_00021: it logs in with the stored token
     * instead.
     */
    public final void reconnectSession(final String accountId, final ReconnectCallback tagCallback) {
        logEvent("reconnect", "TSCI_110_00021,重连失败,调用login登录");
        if (this.connection != null) {
            String name = AccountState.get(this.accountId).getToken();
            TradeConnection tradeConnection = this.connection;
            String currentAccount = this.accountId;
            tradeConnection.login(accountId, currentAccount, name, "", new ResultCallback<String>() {
                public void handleLoginResult(String result) {
                    // A login result of "1" does the same as a reConnect success, minus the
                    // ServerCaller refresh; any other result is passed on as the error code.
                    if (TextUtils.equals(result, "1")) {
                        SessionReconnector.this.clearSession();
                        EventBus.getDefault().post(new SessionReconnectedEvent(SessionReconnector.this.accountId));
                        tagCallback.onSuccess("TSCI_110_00021 调用login()重连成功");
                    } else {
                        tagCallback.onError(result, "TSCI_110_00021 调用login()重连失败");
                    }
                }

                @Override
                public void onCallBack(String result) {
                    handleLoginResult(result);
                }
            });
        }
    }

    /**
     * Runs after a success and after an ordinary failure; it resets the reconnecting flag and sets
     * the account's ApiClient status to 0.
     */
    public final void clearSession() {
        AccountState.get(this.accountId).setReconnecting(false);
        ApiClient.getInstance().setStatus(this.accountId, 0);
    }

    public final void sendReconnectRequest(final String accountId, final ReconnectCallback tagCallback) {
        // Only one attempt per account at a time: the flag is set before the background task
        // starts and cleared on any non-null response or error.
        if (AccountState.get(this.accountId).isReconnecting()) {
            logEvent("reconnect", "Session重连中,不再继续");
            // A call made while a reconnect is in progress is rejected with local_error_18 and
            // leaves the flag unchanged.
            tagCallback.onError("local_error_18", "重连中,不再继续");
        } else {
            logEvent("reconnect", "sessionConnect 发送重连");
            AccountState.get(this.accountId).setReconnecting(true);
            RequestTask.execute(new BackgroundTask<Void, BaseResponse>(null) {
                @Override
                public BaseResponse doInBackground(Void unused) {
                    AccountState.get(SessionReconnector.this.accountId).setReconnecting(true);
                    ReConnectRequestParams msg = new ReConnectRequestParams();
                    // reConnect receives the field accountId, the parameter accountId and empty
                    // request parameters.
                    BaseResponse reConnectRespone = ApiClient.getInstance().reConnect(SessionReconnector.this.accountId, accountId, msg);
                    return reConnectRespone;
                }

                @Override
                public void onResult(BaseResponse response) {
                    if (response == null) {
                        // A null response reports the same local_error_18 code as a busy call.
                        SessionReconnector.this.logEvent("reconnect", "respone=null,重连中 不继续重连");
                        tagCallback.onError("local_error_18", "重连中,不再继续");
                        return;
                    } else {
                        AccountState.get(SessionReconnector.this.accountId).setReconnecting(false);
                    }
                    if (!TextUtils.isEmpty(response.result) && "1".equals(response.result)) {
                        // On success the state is cleared, SessionReconnectedEvent is posted on
                        // the default EventBus and the callback is notified. The account's
                        // ServerCaller is then refreshed if one exists.
                        SessionReconnector.this.clearSession();
                        EventBus.getDefault().post(new SessionReconnectedEvent(SessionReconnector.this.accountId));
                        SessionReconnector.this.logEvent("reconnect", "重连成功");
                        tagCallback.onSuccess("重连成功");
                        ServerCaller baseSectionQuote = ServiceLocator.getServerCaller(SessionReconnector.this.accountId);
                        if (baseSectionQuote != null) {
                            baseSectionQuote.refresh();
                        }
                    } else if ("TSCI_110_00021".equals(response.result)) {
                        // The flag was already cleared above, so clearSession runs on this path
                        // only if the later login returns "1".
                        SessionReconnector.this.reconnectSession(accountId, tagCallback);
                    } else {
                        SessionReconnector.this.clearSession();
                        // strError starts as the generic reconnect-error text and is replaced by
                        // ErrorMessageResolver's message when the result is non-empty. It only
                        // goes to the log; the callback gets the raw result and errMsg.
                        String strError = accountId + "," + StringResolver.getString(R.string.btrade_reconnect_error);
                        if (!TextUtils.isEmpty(response.result)) {
                            String message = ErrorMessageResolver.getInstance().getMessage(response.result, StringResolver.getString(R.string.btrade_reconnect_error));
                            strError = accountId + "," + message;
                        }
                        BasePresenter2.handleRespone(response);
                        SessionReconnector.this.logEvent("reconnect", "重连失败," + strError);
                        tagCallback.onError(response.result, response.errMsg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Any exception from the task clears the flag and reports code "-1".
                    AccountState.get(SessionReconnector.this.accountId).setReconnecting(false);
                    SessionReconnector.this.logEvent("reconnect", "重连Exception:" + throwable.getMessage());
                    tagCallback.onError("-1", "Consumer_Throwable");
                }
            });
        }
    }

    public final void logEvent(String eventId, String msg) {
        // Prefixes each report with the ip and port of the current server registered for the field
        // accountId, then passes it to AppLogger.report as an ErrorReport.
        TradeServerInfo currentServer = ServerRegistry.of(this.accountId).getCurrentServer();
        String withServer = "站点:" + currentServer.ip + ":" + currentServer.port + ",";
        ErrorReport report = new ErrorReport();
        report.eventId = eventId;
        report.message = msg;
        report.server = withServer;
        AppLogger.report(report);
    }
}
