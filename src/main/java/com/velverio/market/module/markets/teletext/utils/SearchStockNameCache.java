package com.velverio.market.module.markets.teletext.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The short names of stocks by code, as the back end last gave them.
 */
public class SearchStockNameCache {

    private static final SearchStockNameCache INSTANCE = new SearchStockNameCache();

    private final ConcurrentHashMap<String, String> names = new ConcurrentHashMap<>();

    public static SearchStockNameCache getInstance() {
        return INSTANCE;
    }

    public void putSimpleName(String code, String name) {
        names.put(code, name);
    }
}
