/*
 * Parses ipo_list_response into the IPOs open for subscription. Each row reads from its attributes
 * the stock, market, currency, offer price and its range, the closing time, a default quantity and
 * amount, the lot size, the handling fees for cash and margin applications, and the terms of
 * margin financing. Everything stays a string, so any number has to be parsed by the caller.
 * isNotNull tells whether any IPO was listed.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * IPOs open for subscription.
 */
@Root(name = "ipo_list_response", strict = false)
public class EIPONewOpenApplySotckInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * True only when at least one row was parsed; each null link in the chain gives false before
     * it is dereferenced.
     */
    public static boolean isNotNull(EIPONewOpenApplySotckInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        /**
         * Declared as ArrayList, unlike the List rows of the other responses, so it can be passed
         * where an ArrayList is required.
         */
        @ElementList(inline = true, name = "row", required = false)
        public ArrayList<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            @Attribute(name = "market_code", required = false)
            public String market_code;
            /**
             * The ccy_code attribute is read into the field ccy.
             */
            @Attribute(name = "ccy_code", required = false)
            public String ccy;
            @Attribute(name = "offer_price", required = false)
            public String offer_price;
            @Attribute(name = "stop_time", required = false)
            public String stop_time;
            @Attribute(name = "apply_qty", required = false)
            public String apply_qty;
            @Attribute(name = "apply_amount", required = false)
            public String apply_amount;
            @Attribute(name = "lot_size", required = false)
            public String lot_size;
            /** The offer price range: lowest and highest (equal once the price is fixed). */
            @Attribute(name = "lowest_price", required = false)
            public String lowest_price;
            @Attribute(name = "highest_price", required = false)
            public String highest_price;
            /**
             * Kept as the server's own text, beside the separate lowest_price and highest_price
             * values.
             */
            @Attribute(name = "issue_price_range", required = false)
            public String issue_price_range;
            /** Handling fee of a cash application and of a margin (financed) one. */
            @Attribute(name = "cash_amount", required = false)
            public String cash_amount;
            @Attribute(name = "loan_amount", required = false)
            public String loan_amount;
            /** Margin financing: yearly rate (percent), days charged, the usual ratio and the others offered ("50,80"). */
            @Attribute(name = "loan_interest", required = false)
            public String loan_interest;
            @Attribute(name = "loan_day", required = false)
            public String loan_day;
            @Attribute(name = "loan_percentage", required = false)
            public String loan_percentage;
            /**
             * Held as the raw comma-separated text, such as "50,80"; it is not split here, so the
             * caller has to split it.
             */
            @Attribute(name = "other_loan_ratio", required = false)
            public String other_loan_ratio;
        }
    }
}
