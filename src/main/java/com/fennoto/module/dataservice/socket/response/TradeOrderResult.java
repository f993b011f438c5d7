/*
 * Maps an order_response XML element onto BaseResponse plus an order id and status, both optional;
 * strict=false lets unknown elements pass.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to placing, changing or cancelling an order.
 */
@Root(name = "order_response", strict = false)
public class TradeOrderResult extends BaseResponse {
    @Element(name = "order_id", required = false)
    public String order_id;
    @Element(name = "order_status", required = false)
    public String order_status;
}
