package com.velverio.market.service.stockSocket;

import com.evdevan.comm.service.reportService.stockdata.ItemReport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reports that pushed socket data is written onto, one per code.
 */
public class StockSocketParser {

    private static final Map<String, ItemReport> REPORTS = new ConcurrentHashMap<>();

    /** The cached report of code, created empty on first use. */
    public static ItemReport getCacheItemReport(String code) {
        return REPORTS.computeIfAbsent(code, c -> {
            ItemReport report = new ItemReport();
            report.stockCode = c;
            return report;
        });
    }
}
