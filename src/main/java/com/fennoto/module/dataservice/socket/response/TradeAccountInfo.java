/*
 * Only result, errmsg and session, from BaseResponse, are read from trade_account_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "trade_account_response", strict = false)
public class TradeAccountInfo extends BaseResponse {
}
