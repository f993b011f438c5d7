/*
 * Keeps the latest report, market states and base info as shared static slots, each null until
 * some caller assigns it.
 */
package com.ixnelia.quotes.stock.config;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;

public class StockInfoCacheConfig {
    public static ItemReport globalIemReport;
    public static MarketStates globalMarketStates;
    public static ItemBaseInfo globalItemBaseInfo;
}
