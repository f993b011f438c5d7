package unnamed;

import com.velverio.market.module.quotes.bean.StockDetailCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The US pre/after-hours data of each code, kept in a StockDetailCache per code; a code not seen
 * yet gets an empty cache (snapshot with trigger 0: nothing to show).
 */
public class USPanhouDataManager {

    private static final USPanhouDataManager INSTANCE = new USPanhouDataManager();

    private final ConcurrentHashMap<String, StockDetailCache> caches = new ConcurrentHashMap<>();

    public static USPanhouDataManager getInstance() {
        return INSTANCE;
    }

    public StockDetailCache getData(String code) {
        return caches.computeIfAbsent(code, c -> new StockDetailCache());
    }
}
