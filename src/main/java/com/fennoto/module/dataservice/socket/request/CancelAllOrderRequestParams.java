/*
 * Sent as cancel_all_order_request with no fields beyond the inherited str_begin.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cancel_all_order_request")
public class CancelAllOrderRequestParams extends BaseRequestParams {
}
