/*
 * Request sent under the root element ex_rate_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ex_rate_request")
public class ExRateRequestParams extends BaseRequestParams {
}
