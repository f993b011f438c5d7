/*
 * Only result, errmsg and session, from BaseResponse, are read from check_session_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "check_session_response", strict = false)
public class CheckSessionResponse extends BaseResponse {
}
