package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Signs a user in: by account (user name or mobile) and password, the password in Base64 as
 * JYB_User.pass_Word_Base64 keeps it; or by mobile number and the SMS code sent to it.
 */
public class RequestLogin extends RequestSmart {

	public String m_userName = "";
	public String m_password = "";
	public String m_mobile = "";
	public String m_verify_code = "";
	public String nationCode = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("org", m_org);
			jsonParams.put("un", m_userName);
			jsonParams.put("pwd", m_password);
			jsonParams.put("mobile", m_mobile);
			jsonParams.put("verify_code", m_verify_code);
			jsonParams.put("nationCode", nationCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
