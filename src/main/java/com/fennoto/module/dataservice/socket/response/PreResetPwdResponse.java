/*
 * Reads two optional child elements on top of BaseResponse. Either one stays null when it is
 * omitted, and unlisted elements are ignored.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "pre_reset_pwd_response", strict = false)
public class PreResetPwdResponse extends BaseResponse {

	@Element(name = "id_code_input_pattern", required = false)
	public String id_code_input_pattern;
	@Element(name = "validate_id_code", required = false)
	public String validate_id_code;

}
