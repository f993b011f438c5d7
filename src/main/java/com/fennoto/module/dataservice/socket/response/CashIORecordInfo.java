/*
 * Parses cash_io_response: records wraps row elements, each a deposit or withdrawal with process
 * id, business date, type, status, currency, amount and bank, all read from attributes. isNotNull
 * reports whether any row came back.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Deposit and withdrawal records.
 */
@Root(name = "cash_io_response", strict = false)
public class CashIORecordInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * False for a null response, a missing records element, or records with no row; for example an
     * error reply holding only result and errmsg gives false.
     */
    public static boolean isNotNull(CashIORecordInfo info) {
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
            @Attribute(name = "proc_id", required = false)
            public String proc_id;
            @Attribute(name = "business_date", required = false)
            public String business_date;
            @Attribute(name = "cash_io_type", required = false)
            public String cash_io_type;
            @Attribute(name = "cash_io_status", required = false)
            public String cash_io_status;
            @Attribute(name = "ccy_code", required = false)
            public String ccy_code;
            @Attribute(name = "occur_balance", required = false)
            public String occur_balance;
            @Attribute(name = "bank_name", required = false)
            public String bank_name;
        }
    }
}
