/*
 * Parses holding_stock_response into one row per holding, each reading market, stock, total and
 * sellable quantities, pending and today's sales, today's net quantity, average price, market
 * value and profit or loss from attributes. Each row also carries a quote object that the server
 * does not send, and getCcy derives the trading currency from the market code. isNotNull tells
 * whether any holding came back.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Holdings of the account.
 */
@Root(name = "holding_stock_response", strict = false)
public class TradeHoldStockInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * False on a null reply, a missing records element, or a null or empty row list.
     */
    public static boolean isNotNull(TradeHoldStockInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        /**
         * Inline, so the row elements repeat directly under records.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "market_code", required = false)
            public String market_code;
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            @Attribute(name = "qty", required = false)
            public String qty;
            @Attribute(name = "qty_sellable", required = false)
            public String qty_sellable;
            @Attribute(name = "qty_sell_pending", required = false)
            public String qty_sell_pending;
            @Attribute(name = "qty_today_sell", required = false)
            public String qty_today_sell;
            @Attribute(name = "today_trade_net_qty", required = false)
            public String today_trade_net_qty;
            @Attribute(name = "avg_price", required = false)
            public String avg_price;
            @Attribute(name = "market_value", required = false)
            public String market_value;
            /**
             * The attribute profit_loss is read into profitLoss, and profit_loss_rate into
             * profitLossRate.
             */
            @Attribute(name = "profit_loss", required = false)
            public String profitLoss;
            @Attribute(name = "profit_loss_rate", required = false)
            public String profitLossRate;
            /** Merged in after the query; not sent by the server. */
            public StockQuotationInfo quotationInfo = new StockQuotationInfo();

            /** The currency the stock trades in, by its market. */
            public String getCcy() {
                // The literal comes first, so a null market_code does not throw; the match is
                // case-sensitive, so "us" misses here.
                if ("US".equals(market_code)) {
                    return "USD";
                } else if ("CN".equals(market_code)) {
                    return "CNY";
                }
                // The fallback for every other code: "HK", null and "us" all give "HKD".
                return "HKD";
            }
        }
    }
}
