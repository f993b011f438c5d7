/*
 * Request sent under the root element set_session_time_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "set_session_time_request")
public class SetSessionTimeRequestParams extends BaseRequestParams {
}
