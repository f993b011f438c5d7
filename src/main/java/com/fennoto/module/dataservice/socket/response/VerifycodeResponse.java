/*
 * Maps a verifycode_response element; only BaseResponse's fields are read.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "verifycode_response", strict = false)
public class VerifycodeResponse extends BaseResponse {
}
