/*
 * Parses ipo_query_response into the account's IPO applications. Each row takes its values from
 * the attributes of a row element inside records: order, stock, currency, quantity, amount, loan
 * part and ratio, time, mapped and original status, market, and a traditional Chinese name. Every
 * value stays a string, and any attribute the server omits leaves its field null. isNotNull is the
 * check for whether any application came back.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The account's IPO subscriptions.
 */
@Root(name = "ipo_query_response", strict = false)
public class EIPOMyApplyListInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * Short-circuits left to right, so null info, missing records, a null row list and an empty
     * one all give false.
     */
    public static boolean isNotNull(EIPOMyApplyListInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        /**
         * Inline list: the row elements are direct children of records; isNotNull checks for both
         * a null and an empty list.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "order_id", required = false)
            public String order_id;
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            /**
             * The ccy_code attribute is read into the field ccy.
             */
            @Attribute(name = "ccy_code", required = false)
            public String ccy;
            @Attribute(name = "order_qty", required = false)
            public String order_qty;
            @Attribute(name = "order_amount", required = false)
            public String order_amount;
            /** Financed part of a margin application and its ratio (percent, "0" for cash). */
            @Attribute(name = "loan_amount", required = false)
            public String loan_amount;
            @Attribute(name = "loan_ratio", required = false)
            public String loan_ratio;
            @Attribute(name = "apply_time", required = false)
            public String apply_time;
            @Attribute(name = "status", required = false)
            public String status;
            /** The status as the exchange gives it, before the broker's mapping. */
            @Attribute(name = "origin_status", required = false)
            public String origin_status;
            @Attribute(name = "market_code", required = false)
            public String market_code;
            /** The name in traditional Chinese. */
            @Attribute(name = "stock_name_big5", required = false)
            public String stock_name_big5;
        }
    }
}
