/*
 * Plain holder for one order-fill message: stock, side, quantities, prices, time, status and ids
 * are all strings. ccy defaults to an empty string and every other field starts null.
 */
package com.fennoto.module.tradecomm.bean.local;

public class OrderTradedMsgInfo {
    public String stockCode;
    public String stockName;
    public String user_id;
    public String order_side;
    public String curr_filled_qty;
    public String curr_filled_price;
    public String filled_price;

    public String filled_qty;
    public String order_qty;
    public String order_price;
    public String filled_time;

    public String brokerKey;
    public String marketCode;
    public String trigger_status;
    public String trade_condition;
    public String trade_type;
    public String option_price;
    public String order_status;
    public String queue_qty;
    public String orderID;
    public String ccy = "";

}
