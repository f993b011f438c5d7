/*
 * Request sent under the root element today_order_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "today_order_request")
public class TodayOrderRequestParams extends BaseRequestParams {
}
