/*
 * Sent as check_session_request, with no fields of its own and only inherited ones.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "check_session_request")
public class CheckSessionRequestParams extends BaseRequestParams {
}
