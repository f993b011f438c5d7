package unnamed;

import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.request.LoginRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeUserInfo;

/**
 * An account's connection to the trade server (ServiceLocator.getConnection): the session the
 * server gave it, and a login that renews that session.
 */
public class TradeConnection {
    public final CmspTradeApi api;

    public TradeConnection(CmspTradeApi api) {
        this.api = api;
    }

    /** Whether the connection still holds the server's session (even when the app dropped its token). */
    public boolean hasSession(String accountId, String extra) {
        return !TextUtils.isEmpty(api.session);
    }

    /** Restores the signed-in account from the connection: its id, the connection's session and its user name. */
    public void initUserInfo(String accountId, String name) {
        AccountSession.getInstance().userId = accountId;
        AccountSession.getInstance().tradeSession = api.session;
        if (!TextUtils.isEmpty(name)) {
            TradeAccountSession.getInstance().accountName = name;
        }
    }

    /**
     * Signs the account in again with its session, off the main thread; the callback gets the
     * server's result code ("1": signed in), or "-1" when no answer came.
     */
    public void login(String accountId, final String account, final String session, String extra, final ResultCallback<String> callback) {
        TaskRunner.execute(new RequestTask<TradeUserInfo>(null) {
            @Override
            public TradeUserInfo doInBackground(Object param) {
                LoginRequestParams params = new LoginRequestParams();
                params.user_id = account;
                TradeUserInfo info = api.loginWithSession(session, params);
                if (info != null && "1".equals(info.result)) {
                    AccountSession.getInstance().userId = account;
                    AccountSession.getInstance().tradeSession = info.session;
                }
                return info;
            }

            @Override
            public void onResult(TradeUserInfo info) {
                callback.onCallBack(info == null ? "-1" : info.result);
            }
        });
    }
}
