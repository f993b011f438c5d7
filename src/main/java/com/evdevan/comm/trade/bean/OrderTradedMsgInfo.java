/*
 * Plain holder for one fill report on an order: account, market, stock, side, ordered and filled
 * amounts, fill time and queue quantity, all kept as strings.
 */
package com.evdevan.comm.trade.bean;

public class OrderTradedMsgInfo
{
    public String user_id;
    public String marketCode;
    public String orderID;
    public String stockCode;
    public String stockName;
    public String order_side;
    public String order_qty;
    public String filled_price;
    public String filled_qty;
    public String filled_time;
    public String queue_qty;
}
