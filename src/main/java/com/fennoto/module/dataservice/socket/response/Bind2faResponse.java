/*
 * Only result, errmsg and session, from BaseResponse, are read from bind2fa_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "bind2fa_response", strict = false)
public class Bind2faResponse extends BaseResponse {
}
