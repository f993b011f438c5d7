/*
 * Extends BaseResponse with four optional child elements. Each stays null when omitted, and
 * encRegResult is kept as the received text with no decoding here.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "query_register_response", strict = false)
public class QueryRegisterResponse extends BaseResponse {

	@Element(name = "encRegResult", required = false)
	public String encRegResult;
	@Element(name = "idgateID", required = false)
	public String idgateID;
	@Element(name = "verifyType", required = false)
	public String verifyType;
	@Element(name = "deviceID", required = false)
	public String deviceID;

}
