package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Binds or changes the mobile number of the signed-in user; m_method "sendCode" asks for the SMS code.
 */
public class RequestBindMobile extends RequestSmart {

	public String m_method = "";
	public String m_oldMobile = "";
	public String m_newMobile = "";
	public String m_verify_code = "";
	public String m_new_pwd = "";
	public String nationCode = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("method", m_method);
			jsonParams.put("old_mobile", m_oldMobile);
			jsonParams.put("new_mobile", m_newMobile);
			jsonParams.put("verify_code", m_verify_code);
			jsonParams.put("new_pwd", m_new_pwd);
			jsonParams.put("nationCode", nationCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}

	/**
	 * The bind parameters plus the slide-puzzle answer, for the captcha check that sends the code.
	 */
	public String toCheckCaptchaParams(String captchaType, String token, String pointJson) {
		try {
			jsonParams.put("captchaType", captchaType);
			jsonParams.put("token", token);
			jsonParams.put("pointJson", pointJson);
			jsonParams.put("mobile", m_newMobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return toParams();
	}
}
