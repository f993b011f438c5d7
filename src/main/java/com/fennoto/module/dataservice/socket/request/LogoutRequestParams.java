/*
 * Request sent under the root element logout_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "logout_request")
public class LogoutRequestParams extends BaseRequestParams {
}
