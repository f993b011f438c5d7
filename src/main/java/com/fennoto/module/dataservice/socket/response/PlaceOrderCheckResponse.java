/*
 * Binds the place_order_check_response root to BaseResponse and adds no fields of its own.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "place_order_check_response", strict = false)
public class PlaceOrderCheckResponse extends BaseResponse {
}
