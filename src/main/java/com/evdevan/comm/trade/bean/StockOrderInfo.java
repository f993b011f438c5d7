/*
 * Holder for one stock order with every value kept as text. deal_qty starts as an empty string,
 * while every other field starts null.
 */
package com.evdevan.comm.trade.bean;

public class StockOrderInfo
{
    public String market_code;
    public String stock_code;
    public String order_price;
    public String order_qty;
    public String deal_qty = "";
    public String order_id;
    public String order_side;
    public String orderStatus;
    public String ccy_code;
    public String trade_type;
    public String orderGroupID;
    public String related_order_id;
}
