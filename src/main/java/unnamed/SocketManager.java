package unnamed;

import com.velverio.market.service.stockSocket.StockSocketManager;

/**
 * The quote socket as the network-state code sees it: after the network comes back, the stale
 * connection is dropped and a new one opened to the same RDS server.
 */
public final class SocketManager {
    private static final SocketManager INSTANCE = new SocketManager();

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    public void reconnect() {
        StockSocketManager socket = StockSocketManager.getInstance(null);
        socket.disconnect("network restored");
        socket.connect(null);
    }
}
