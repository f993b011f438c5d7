package com.evdevan.comm.http;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory caches of the stock page for this process: the last intraday (OL) answer of each
 * stock (the 50 stocks used last), and whether a stock carries the warrant/CBBC mark.
 */
public class IxneLiaCacheManage {

    private static final int MAX_STOCKS = 50;

    /** Stock code to whether its static data marks it (yspwl or yspnx). */
    public static HashMap<String, Boolean> stockHasWLNXMap = new HashMap<>();

    private static final IxneLiaCacheManage instance = new IxneLiaCacheManage();

    private final Map<String, ResponseReportAndOL> stockCache = new LinkedHashMap<String, ResponseReportAndOL>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ResponseReportAndOL> eldest) {
            return size() > MAX_STOCKS;
        }
    };

    public static IxneLiaCacheManage getInstance() {
        return instance;
    }

    public synchronized void putStockCache(String stockCode, ResponseReportAndOL response) {
        if (stockCode != null && response != null) {
            stockCache.put(stockCode, response);
        }
    }
}
