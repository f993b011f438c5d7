/*
 * Only result, errmsg and session, from BaseResponse, are read from max_buy_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "max_buy_response", strict = false)
public class MaxBuyResponse extends BaseResponse {
}
