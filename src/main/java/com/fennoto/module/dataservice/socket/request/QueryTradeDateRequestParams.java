/*
 * Request sent under the root element query_trade_date_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_trade_date_request")
public class QueryTradeDateRequestParams extends BaseRequestParams {
}
