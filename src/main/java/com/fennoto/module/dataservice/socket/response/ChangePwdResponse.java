/*
 * Only result, errmsg and session, from BaseResponse, are read from change_pwd_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "change_pwd_response", strict = false)
public class ChangePwdResponse extends BaseResponse {
}
