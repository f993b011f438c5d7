/*
 * Request sent under the root element holding_stock_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "holding_stock_request")
public class HoldingStockRequestParams extends BaseRequestParams {
}
