package com.fennoto.module.tradebase.mvp.repository;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last quote received per market and code, so an order list shows names before its quote
 * query answers.
 */
public class QuoteCacheMap {
    public static final QuoteCacheMap INSTANCE = new QuoteCacheMap();

    public final Map<String, StockQuotationInfo> quotes = new ConcurrentHashMap<>();

    public StockQuotationInfo getQuoteInfo(String marketCode, String stockCode) {
        return quotes.get(marketCode + ":" + stockCode);
    }

    public void putQuoteInfo(String marketCode, StockQuotationInfo quote) {
        quotes.put(marketCode + ":" + quote.stockCode_cms, quote);
    }
}
