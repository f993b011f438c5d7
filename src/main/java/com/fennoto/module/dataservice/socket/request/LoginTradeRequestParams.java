/*
 * Request sent under the root element login_trade_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "login_trade_request")
public class LoginTradeRequestParams extends BaseRequestParams {
}
