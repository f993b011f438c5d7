/*
 * Maps an unbind_response element; only BaseResponse's fields are read.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "unbind_response", strict = false)
public class UnbindResponse extends BaseResponse {
}
