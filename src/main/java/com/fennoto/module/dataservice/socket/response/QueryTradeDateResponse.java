/*
 * Only result, errmsg and session, from BaseResponse, are read from query_trade_date_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "query_trade_date_response", strict = false)
public class QueryTradeDateResponse extends BaseResponse {
}
