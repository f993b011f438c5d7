/*
 * Request sent under the root element place_order_ex_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "place_order_ex_request")
public class PlaceOrderExRequestParams extends BaseRequestParams {
}
