package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Signs a broker trade account in to the quote service: m_userId is BROKER.account, m_token the
 * MD5 of broker.ACCOUNT, quotation the quote account and key the encrypted hour stamp.
 */
public class RequestBrokerAdminLogin extends RequestSmart {

	public String m_3Type = "";
	public String m_token = "";
	public String quotation = "";
	public String key = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("org", m_org);
			jsonParams.put("_3rd_type", m_3Type);
			jsonParams.put("token", m_token);
			jsonParams.put("quotation", quotation);
			jsonParams.put("key", key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
