/*
 * Maps a query_his_transfer_response reply onto BaseResponse plus an optional records block. Its
 * row elements sit inline, and each one becomes a RowItem whose values are read from attributes.
 * The roots are non-strict and every attribute is optional, so absent data stays null, and
 * amounts, dates, times and status codes remain raw text. isNotNull reports whether records.row
 * exists before it is iterated.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取银证行请求历史报文
 */
@Root(name = "query_his_transfer_response", strict = false)
public class QueryHisTransferResponse extends BaseResponse {
    /**
     * Optional: when records is absent this stays null, which isNotNull treats as no data.
     */
    @Element(name = "records", required = false)
    public Records records;


    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        /**
         * Rows appear directly under records; because required is false, a records element with no
         * row children still parses.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            /**
             * occur_balance, amount, to_amount and fee_amount are separate attributes, and none is
             * derived from another here.
             */
            @Attribute(name = "occur_balance", required = false)
            public String occur_balance;
            @Attribute(name = "proc_id", required = false)
            public String proc_id;
            @Attribute(name = "fee_amount", required = false)
            public String fee_amount;
            @Attribute(name = "trade_method", required = false)
            public String trade_method;
            @Attribute(name = "transfer_date", required = false)
            public String transfer_date;
            @Attribute(name = "to_amount", required = false)
            public String to_amount;
            @Attribute(name = "bktrans_status", required = false)
            public String bktrans_status;
            @Attribute(name = "transfer_time", required = false)
            public String transfer_time;
            @Attribute(name = "proc_inst_id", required = false)
            public String proc_inst_id;
            @Attribute(name = "to_fund_account", required = false)
            public String to_fund_account;
            @Attribute(name = "bank_user_id", required = false)
            public String bank_user_id;
            @Attribute(name = "amount", required = false)
            public String amount;
            @Attribute(name = "serial_no", required = false)
            public String serial_no;
            @Attribute(name = "bank_name", required = false)
            public String bank_name;
            @Attribute(name = "bktrans_status_name", required = false)
            public String bktrans_status_name;
            @Attribute(name = "fee_money_type", required = false)
            public String fee_money_type;
            @Attribute(name = "transfer_type", required = false)
            public String transfer_type;
            @Attribute(name = "fund_account", required = false)
            public String fund_account;
            @Attribute(name = "access_type", required = false)
            public String access_type;
            @Attribute(name = "bank_account", required = false)
            public String bank_account;
            @Attribute(name = "bank_id", required = false)
            public String bank_id;
            @Attribute(name = "proc_name", required = false)
            public String proc_name;
            @Attribute(name = "curr_node_name", required = false)
            public String curr_node_name;
            @Attribute(name = "remark", required = false)
            public String remark;
            @Attribute(name = "to_money_type", required = false)
            public String to_money_type;
            /**
             * The Java field is ccy_code but it reads the attribute named ccy. Renaming the field
             * keeps the binding, while changing the attribute name in the annotation would leave
             * the field null.
             */
            @Attribute(name = "ccy", required = false)
            public String ccy_code;
        }
    }


    /**
     * Gives true only when response, records and records.row are all non-null. An empty row list
     * counts as true, unlike the product master check, which also requires at least one row.
     * Example: a reply with records but no row list set gives false.
     */
    public static boolean isNotNull(QueryHisTransferResponse response) {

        if (response != null) {
            if (response.records != null) {
                return response.records.row != null;
            }
            return false;
        }
        return false;
    }
}
