package unnamed;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradebase.R;
import com.fennoto.module.tradebase.reconnect.HeartbeatService;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

/**
 * Finds the trade server of an account: the broker's configured server (host:port), which
 * ApiClient is then pointed at.
 */
public class ServerCaller {

    public void requestServerUrl(String accountId, String session, ResultCallback<TradeServerInfo> callback) {
        String[] address = StringResolver.getString(R.string.default_trade_server).split(":");
        TradeServerInfo server = new TradeServerInfo("trade", address[0], Integer.parseInt(address[1]));
        ApiClient.getInstance().setServer(server);
        callback.onCallBack(server);
    }

    /** After a reconnect: the session heartbeat starts again on the server in use. */
    public void refresh() {
        TradeServerInfo server = ApiClient.getInstance().server;
        if (server != null) {
            HeartbeatService.start(BaseApplication.baseContext, server.ip, "");
        }
    }
}
