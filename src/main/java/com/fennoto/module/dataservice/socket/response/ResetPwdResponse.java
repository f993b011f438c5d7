/*
 * Only result, errmsg and session, from BaseResponse, are read from reset_pwd_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "reset_pwd_response", strict = false)
public class ResetPwdResponse extends BaseResponse {
}
