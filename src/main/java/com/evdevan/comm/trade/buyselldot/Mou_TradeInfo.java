/*
 * One trade or order row, used by both lists of Mou_TradeMain. Every value is kept as text, with
 * an extension map for anything else. The getters turn raw time and date strings into display
 * form, and they map null or empty input to an empty string.
 */
package com.evdevan.comm.trade.buyselldot;

import java.util.HashMap;

public class Mou_TradeInfo extends Mou_BaseModel {
    public String date;
    public String time;
    public String userId;
    public String marketCode;
    public String stockCode;
    public String stockName;
    public String orderSide;
    public String filledQty;
    public String orderPrice;
    public String orderQty;
    public String last_modified_date;
    public String last_modified_time;
    public String filled_time;
    public String orderTime;
    public String orderId;
    public String tradePrice;
    public String tradeDate;
    public String orderDate;
    public String related_order_id;
    public String reference;
    public String orderGroupID;
    public String tradeType;
    public String usa_est_orderDateTime;
    public String orderStatus;
    public String usa_est_tradDateTime;
    public String ccyCode = "";
    public String td;
    public String tt; // 交易时间  HHmmss
    public HashMap<String, String> extMap;

    public String getFormattedTT() {
        /**
         * 1.空串：返回空串
         * 2.不足5位：不合预期返回原串
         * 3.5位数：补0成6位（ex：12345-012345），然后分割
         * 4.不少于6位：按前两位、中间两位、其余部分分割
         */
        if(tt == null || "".equals(tt)) {
            return "";
        }
        int len = tt.length();
        // Five digits lack the hour's leading zero, so 93015 becomes 09:30:15.
        if(5 == len) {
            return "0" + tt.substring(0, 1) + ":" + tt.substring(1,3) + ":" + tt.substring(3);
        }
        // For example, 143005 becomes 14:30:05. Any digits past the sixth stay in the seconds
        // part.
        if(tt.length() >= 6) {
            return tt.substring(0, 2) + ":" + tt.substring(2,4) + ":" + tt.substring(4);
        }

        return tt;
    }

    public String getFormattedLastModifyDate() {
        if(last_modified_date == null || "".equals(last_modified_date)) {
            return "";
        }

        // The slashes are stripped and written back into the field, so calling this changes
        // last_modified_date itself.
        if(last_modified_date.contains("/")) {
            last_modified_date = this.last_modified_date.replace("/", "");
        }

        // This needs at least six characters after stripping. For example, 12345678 becomes
        // 1234-56-78.
        return this.last_modified_date.substring(0,4) + "-" + this.last_modified_date.substring(4,6) + "-" + this.last_modified_date.substring(6);
    }


    /**
     * This method and getFormattedTime only map null to an empty string. Otherwise they return
     * orderDate or orderTime unchanged.
     */
    public String getFormattedDate() {
        if(orderDate == null || "".equals(orderDate)) {
            return "";
        }

        return this.orderDate;
    }

    public String getFormattedTime() {

        if (orderTime == null || "".equals(orderTime)) {
            return "";
        }

        return this.orderTime;
    }
}
