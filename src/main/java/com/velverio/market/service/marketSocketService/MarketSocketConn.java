package com.velverio.market.service.marketSocketService;

/**
 * A market-socket connection as MarketRDSConnectUtils keeps it; the connection itself is held by
 * StockSocketManager.
 */
public class MarketSocketConn {
}
