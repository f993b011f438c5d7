/*
 * Only result, errmsg and session, from BaseResponse, are read from trade_fee_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "trade_fee_response", strict = false)
public class TradeFeeInfo extends BaseResponse {
}
