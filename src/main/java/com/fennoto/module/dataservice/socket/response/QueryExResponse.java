/*
 * Maps a query_ex_response reply onto BaseResponse plus fee and amount child elements, an optional
 * records block and an optional JWToken. Inside records, row elements sit directly under the
 * records element, and each row's attributes are read into RowItem. Parsing is lenient throughout:
 * the roots are non-strict, every element and attribute is optional, and absent ones stay null.
 * isNotNull tells whether records.row can be walked without further null checks. The plain fields
 * priceTypes and validDates are never touched by parsing and keep whatever other code assigns.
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
 * 一般认购查询响应报文
 */
@Root(name = "query_ex_response", strict = false)
public class QueryExResponse extends BaseResponse {
    /**
     * Top-level amounts and fees are kept as received text, and none is computed from another
     * here, so net_amt is not checked against subscription_amt or the fees.
     */
    @Element(name = "ref_no", required = false)
    public String ref_no;
    @Element(name = "subscription_amt", required = false)
    public String subscription_amt;
    @Element(name = "trading_fee", required = false)
    public String trading_fee;
    /**
     * levy and FRC_levy are separate elements, so each may be present or absent on its own.
     */
    @Element(name = "levy", required = false)
    public String levy;
    /**
     * Has no Simple XML annotation, so parsing leaves it null; it holds a value only once code
     * assigns one.
     */
    public String[] priceTypes;
    /**
     * Also unannotated and therefore null after parsing until it is assigned. Because it is
     * declared as ArrayList, any value assigned must be that concrete type.
     */
    public ArrayList<String> validDates;
    @Element(name = "subscription_qty", required = false)
    public String subscription_qty;
    @Element(name = "handling_fee", required = false)
    public String handling_fee;
    @Element(name = "deposit_fee", required = false)
    public String deposit_fee;
    @Element(name = "net_amt", required = false)
    public String net_amt;
    @Element(name = "FRC_levy", required = false)
    public String FRC_levy;
    @Element(name = "other_fee", required = false)
    public String other_fee;
    @Element(name = "type", required = false)
    public String type;
    /**
     * The same name is also an attribute of each RowItem; the two are bound separately and are
     * never kept in step.
     */
    @Element(name = "excess_subscription_qty", required = false)
    public String excess_subscription_qty;
    @Element(name = "commission", required = false)
    public String commission;
    @Element(name = "clearing_fee", required = false)
    public String clearing_fee;


    /**
     * Declared static so Simple XML can create it without an enclosing QueryExResponse instance.
     */
    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        /**
         * inline means each row element sits directly inside records, with no extra list element.
         * Because required is false, a records element without rows still parses instead of
         * failing.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        /**
         * Each attribute of a row element goes into the field of the same name. The attribute list
         * is wide and none is required, so any attribute a row lacks stays null, and no field
         * depends on another.
         */
        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "product_name", required = false)
            public String product_name;
            @Attribute(name = "today_date", required = false)
            public String today_date;
            @Attribute(name = "remarks", required = false)
            public String remarks;
            @Attribute(name = "company_code", required = false)
            public String company_code;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            @Attribute(name = "subscription_ratio", required = false)
            public String subscription_ratio;
            @Attribute(name = "excess_subscription_qty", required = false)
            public String excess_subscription_qty;
            /**
             * amount and amount_hkd are separate attributes, and no currency conversion is done
             * here.
             */
            @Attribute(name = "amount_hkd", required = false)
            public String amount_hkd;
            @Attribute(name = "allotment_date", required = false)
            public String allotment_date;
            @Attribute(name = "subscription_ccy", required = false)
            public String subscription_ccy;
            @Attribute(name = "refund_date", required = false)
            public String refund_date;
            @Attribute(name = "is_delivered", required = false)
            public String is_delivered;
            @Attribute(name = "reply_qty", required = false)
            public String reply_qty;
            @Attribute(name = "amount", required = false)
            public String amount;
            @Attribute(name = "subscription_qty", required = false)
            public String subscription_qty;
            @Attribute(name = "ccy", required = false)
            public String ccy;
            @Attribute(name = "bank_code", required = false)
            public String bank_code;
            @Attribute(name = "rights_name", required = false)
            public String rights_name;
            @Attribute(name = "status", required = false)
            public String status;
            @Attribute(name = "subscription_date", required = false)
            public String subscription_date;
            @Attribute(name = "market_code", required = false)
            public String market_code;
            @Attribute(name = "allotment_qty", required = false)
            public String allotment_qty;
            @Attribute(name = "rn", required = false)
            public String rn;
            @Attribute(name = "net_amt", required = false)
            public String net_amt;
            @Attribute(name = "bank_name", required = false)
            public String bank_name;
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "bank_account", required = false)
            public String bank_account;
            @Attribute(name = "reply_timestamp", required = false)
            public String reply_timestamp;
            @Attribute(name = "subscription_price", required = false)
            public String subscription_price;
            @Attribute(name = "deadline", required = false)
            public String deadline;
            @Attribute(name = "account_num", required = false)
            public String account_num;
            @Attribute(name = "rights_code", required = false)
            public String rights_code;
            @Attribute(name = "is_refunded", required = false)
            public String is_refunded;
            @Attribute(name = "account_name", required = false)
            public String account_name;
            @Attribute(name = "response_seq", required = false)
            public String response_seq;
            @Attribute(name = "excess_allotment_qty", required = false)
            public String excess_allotment_qty;
            @Attribute(name = "product_code", required = false)
            public String product_code;
            @Attribute(name = "stock_short_code", required = false)
            public String stock_short_code;
            @Attribute(name = "account_type", required = false)
            public String account_type;
            @Attribute(name = "action_type", required = false)
            public String action_type;
            @Attribute(name = "aecode", required = false)
            public String aecode;
            @Attribute(name = "aename", required = false)
            public String aename;
            @Attribute(name = "appid", required = false)
            public String appid;
            @Attribute(name = "book_close_qty", required = false)
            public String book_close_qty;
            /**
             * Bound to the attribute spelled business_sequeue, and only that exact spelling fills
             * it.
             */
            @Attribute(name = "business_sequeue", required = false)
            public String business_sequeue;
            @Attribute(name = "business_type", required = false)
            public String business_type;
            @Attribute(name = "ca_ref", required = false)
            public String ca_ref;
            @Attribute(name = "ca_type", required = false)
            public String ca_type;
            @Attribute(name = "client_id", required = false)
            public String client_id;
            @Attribute(name = "client_name", required = false)
            public String client_name;
            @Attribute(name = "currency", required = false)
            public String currency;
            @Attribute(name = "description", required = false)
            public String description;
            @Attribute(name = "dividend_amount", required = false)
            public String dividend_amount;
            @Attribute(name = "exchange_code", required = false)
            public String exchange_code;
            @Attribute(name = "fund_account", required = false)
            public String fund_account;
            @Attribute(name = "is_exercised", required = false)
            public String is_exercised;
            @Attribute(name = "ledge_quty", required = false)
            public String ledge_quty;
            @Attribute(name = "oa_description", required = false)
            public String oa_description;
            @Attribute(name = "oa_state", required = false)
            public String oa_state;
            @Attribute(name = "op_entrust_way", required = false)
            public String op_entrust_way;
            @Attribute(name = "op_station", required = false)
            public String op_station;
            @Attribute(name = "operate_type", required = false)
            public String operate_type;
            @Attribute(name = "product_lot_size", required = false)
            public String product_lot_size;
            @Attribute(name = "product_short_name", required = false)
            public String product_short_name;
            @Attribute(name = "ref_no", required = false)
            public String ref_no;
            @Attribute(name = "reinvestment_price", required = false)
            public String reinvestment_price;
            @Attribute(name = "req_date", required = false)
            public String req_date;
            @Attribute(name = "rights_lot_size", required = false)
            public String rights_lot_size;
            @Attribute(name = "rights_short_name", required = false)
            public String rights_short_name;
            @Attribute(name = "state", required = false)
            public String state;
            @Attribute(name = "state_detail", required = false)
            public String state_detail;
            @Attribute(name = "subscription_amt", required = false)
            public String subscription_amt;
            @Attribute(name = "swf_code", required = false)
            public String swf_code;
            @Attribute(name = "type", required = false)
            public String type;
            @Attribute(name = "zttimestamp", required = false)
            public String zttimestamp;
        }
    }

    /**
     * Returns true only when the response, its records and records.row are all non-null. An empty
     * row list still counts as true, unlike QueryProductMasterResponse.isNotNull, which also
     * requires at least one row. Example: a reply whose records element has no rows gives true if
     * row was set to an empty list and false if row was left null.
     */
    public static boolean isNotNull(QueryExResponse queryExResponse) {
        if (queryExResponse == null)
            return false;
        // records is tested before records.row so that the dereference below cannot throw.
        if (queryExResponse.records != null) {
            return queryExResponse.records.row != null;
        }
        return false;
    }


    /**
     * Optional: a reply without records leaves this null, and isNotNull then returns false.
     */
    @Element(name = "records", required = false)
    public Records records;
    /**
     * Starts as an empty string, and a reply without a JWToken element leaves that initial value
     * in place rather than null, so string methods can be called on it without a null check.
     */
    @Element(name = "JWToken", required = false)
    public String jwToken = "";
}
