package com.fennoto.module.tradebase.mvp.repository;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdevan.comm.utils.StockUtil;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.MarketCodes;
import unnamed.QueryCallback;

/**
 * Quotes of the stocks of the trade lists: names and prices from the RDS market data (multi-price
 * request), kept in QuoteCacheMap; the callback gets the tag and the list of quotes on the main thread.
 */
public class JYBQuoteRepository {
    public static final JYBQuoteRepository INSTANCE = new JYBQuoteRepository();

    /** keys: RDS codes, market letter and code ("E00700"). */
    public void queryRDS(final String tag, List keys, final QueryCallback callback) {
        RDSRequestUtils.getInstance().requestMultiPrices(TextUtils.join(",", keys), response -> {
            List<StockQuotationInfo> quotes = new ArrayList<>();
            if (response instanceof RDSStockPriceResponse && ((RDSStockPriceResponse) response).stext != null
                    && ((RDSStockPriceResponse) response).stext.dataArr != null) {
                for (RDSStockPriceResponse.Stextbean.DataArrbean row : ((RDSStockPriceResponse) response).stext.dataArr) {
                    StockQuotationInfo quote = new StockQuotationInfo();
                    quote.stockName = row.name;
                    quote.stockCode_cms = StockUtil.getStockCodeNoPrefix(row.code);
                    quote.price = row.price;
                    String market = StockUtil.getPreMatketCode(row.code);
                    // the trade server names both A-share exchanges by one market code
                    QuoteCacheMap.INSTANCE.putQuoteInfo("SH".equals(market) || "SZ".equals(market) ? MarketCodes.ZHT : market, quote);
                    quotes.add(quote);
                }
            }
            // the RDS reply comes on the socket's thread; the lists are drawn on the main thread
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(tag, quotes));
        });
    }

    /** US options: the quotes held in QuoteCacheMap (the option data server is not asked here). */
    public void queryODS(String tag, List keys, QueryCallback callback) {
        List<StockQuotationInfo> quotes = new ArrayList<>();
        for (Object key : keys) {
            StockQuotationInfo quote = QuoteCacheMap.INSTANCE.getQuoteInfo(com.fennoto.module.tradebase.utils.USAOptionUtils.MARKET_CODE,
                    StockUtil.getStockCodeNoPrefix(String.valueOf(key)));
            if (quote != null) {
                quotes.add(quote);
            }
        }
        callback.onResult(tag, quotes);
    }
}
