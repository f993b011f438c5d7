/*
 * Request sent under the root element order_reference_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "order_reference_request")
public class OrderReferenceRequestParams extends BaseRequestParams {
}
