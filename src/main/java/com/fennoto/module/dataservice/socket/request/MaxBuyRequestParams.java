/*
 * Request sent under the root element max_buy_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "max_buy_request")
public class MaxBuyRequestParams extends BaseRequestParams {
}
