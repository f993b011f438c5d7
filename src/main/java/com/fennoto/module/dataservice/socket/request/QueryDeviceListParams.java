/*
 * Request sent under the root element query_device_list_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_device_list_request")
public class QueryDeviceListParams extends BaseRequestParams {
}
