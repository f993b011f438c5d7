package unnamed;

import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

import java.util.ArrayList;

/**
 * The trade servers known for an account: the one ApiClient talks to (the app has one trade
 * account and one server at a time).
 */
public class ServerRegistry {
    static final ServerRegistry INSTANCE = new ServerRegistry();

    /** The account a reconnect without a session is for: the signed-in one. */
    public static String getDefaultAccountId() {
        return AccountSession.getInstance().getUserId();
    }

    public static ServerRegistry of(String accountId) {
        return INSTANCE;
    }

    /** Empty while no server is set. */
    public ArrayList<TradeServerInfo> getServers() {
        ArrayList<TradeServerInfo> servers = new ArrayList<>();
        TradeServerInfo server = ApiClient.getInstance().server;
        if (server != null) {
            servers.add(server);
        }
        return servers;
    }

    /** The server in use; an empty one (no ip, port 0) while none is set. */
    public TradeServerInfo getCurrentServer() {
        TradeServerInfo server = ApiClient.getInstance().server;
        return server == null ? new TradeServerInfo() : server;
    }
}
