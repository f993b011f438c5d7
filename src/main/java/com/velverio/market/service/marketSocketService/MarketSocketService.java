package com.velverio.market.service.marketSocketService;

import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSConfig;

/**
 * The market-data service of the quote screens; it connects the shared RDS socket to the server
 * that was chosen for the user's market rights.
 */
public class MarketSocketService {

    private static volatile MarketSocketService instance;

    public static MarketSocketService getInstance() {
        if (instance == null) {
            synchronized (MarketSocketService.class) {
                if (instance == null) {
                    instance = new MarketSocketService();
                }
            }
        }
        return instance;
    }

    public void connect(StockSocketManager.SocketConnectListener socketConnectListener, RDSConfig rdsConfig) {
        StockSocketManager manager = StockSocketManager.getInstance(null);
        manager.setRDSConfig(rdsConfig);
        manager.connect(socketConnectListener);
    }

    public boolean isLogined() {
        return StockSocketManager.getInstance(null).isConnected();
    }
}
