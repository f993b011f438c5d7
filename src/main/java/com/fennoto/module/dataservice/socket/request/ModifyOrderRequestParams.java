/*
 * Changes the price and quantity of the order named by order_id, under modify_order_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "modify_order_request")
public class ModifyOrderRequestParams extends BaseRequestParams {
    public String order_id;
    public String price;
    public String qty;
}
