/*
 * Request sent under the root element userconf_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "userconf_request")
public class UserconfRequestParams extends BaseRequestParams {
}
