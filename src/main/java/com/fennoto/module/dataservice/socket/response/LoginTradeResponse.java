/*
 * Only result, errmsg and session, from BaseResponse, are read from login_trade_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "login_trade_response", strict = false)
public class LoginTradeResponse extends BaseResponse {
}
