package com.velverio.market.module.markets.teletext.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Short stock names by code, as the price service returns them for the market lists.
 */
public class SearchStockNameCache {

    private static final SearchStockNameCache INSTANCE = new SearchStockNameCache();

    private final Map<String, String> names = new ConcurrentHashMap<>();

    public static SearchStockNameCache getInstance() {
        return INSTANCE;
    }

    public void putSimpleName(String code, String name) {
        names.put(code, name);
    }
}
