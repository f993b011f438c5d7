/*
 * Plain holder for one pushed order update, with no Simple XML annotations, unlike the responses
 * around it. All its fields are strings, and each one stays null until it is set.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;

/**
 * A push of the trade server: the new state of one of today's orders.
 */
public class TodayOrderNotify implements Serializable {
    public String order_id;
    public String order_status;
    /**
     * origin_status sits beside order_status, and origin_trade_type sits beside trade_type.
     */
    public String origin_status;
    public String trigger_status;
    public String filled_price;
    public String option_price;
    public String stock_code;
    public String filled_qty;
    public String queue_qty;
    public String trade_type;
    public String origin_trade_type;
    public String order_price;
    public String order_qty;
    public String update_time;
    public String order_time;
    public String order_side;
    public String market_code;
    public String consign_id;
    public String remark;
    public String ccy;
}
