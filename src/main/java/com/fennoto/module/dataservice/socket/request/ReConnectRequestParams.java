/*
 * Request sent under the root element re_connect_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "re_connect_request")
public class ReConnectRequestParams extends BaseRequestParams {
}
