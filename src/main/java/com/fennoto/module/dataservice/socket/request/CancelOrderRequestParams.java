/*
 * Sent as cancel_order_request; order_id becomes a child element when it is non-null.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cancel_order_request")
public class CancelOrderRequestParams extends BaseRequestParams {
    public String order_id;
}
