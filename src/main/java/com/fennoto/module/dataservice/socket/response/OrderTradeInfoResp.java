/*
 * Maps one trade element onto String fields, reading each value from a child element of the same
 * name rather than from an attribute. Every element is optional and unknown ones are skipped, so
 * any missing value stays null. Prices, quantities and times remain unparsed text.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "trade", strict = false)
public class OrderTradeInfoResp implements Serializable {
    @Element(name = "order_side", required = false)
    public String order_side;
    @Element(name = "order_id", required = false)
    public String order_id;
    @Element(name = "filled_price", required = false)
    public String filled_price;
    @Element(name = "filled_qty", required = false)
    public String filled_qty;
    @Element(name = "deal_time", required = false)
    public String deal_time;
    @Element(name = "trade_id", required = false)
    public String trade_id;
    @Element(name = "buy_broker_code", required = false)
    public String buy_broker_code;
    @Element(name = "sell_broker_code", required = false)
    public String sell_broker_code;
    @Element(name = "queue_qty", required = false)
    public String queue_qty;
}
