/*
 * Request sent under the root element stock_io_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "stock_io_request")
public class StockIORequestParams extends BaseRequestParams {
}
