package unnamed;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.tradebase.mvp.repository.QuoteCacheMap;

import java.util.Locale;

/**
 * Whether a keyword is in the name of a stock code, by the names that the quotes brought
 * (QuoteCacheMap), in any case.
 */
public final class StockNameMatcher {
    public static boolean matches(String stockCode, String keyword) {
        if (stockCode == null || keyword == null) {
            return false;
        }
        String lower = keyword.toLowerCase(Locale.ROOT);
        for (StockQuotationInfo quote : QuoteCacheMap.INSTANCE.quotes.values()) {
            if (stockCode.equals(quote.stockCode_cms) && quote.stockName != null
                    && quote.stockName.toLowerCase(Locale.ROOT).contains(lower)) {
                return true;
            }
        }
        return false;
    }
}
