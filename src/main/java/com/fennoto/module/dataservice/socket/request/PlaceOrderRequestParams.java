/*
 * New order request under place_order_request: market, stock_code, side, price and quantity, each
 * held as a string.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "place_order_request")
public class PlaceOrderRequestParams extends BaseRequestParams {
    public String market;
    public String stock_code;
    public String order_side;
    public String price;
    public String qty;
}
