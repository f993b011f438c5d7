/*
 * Gathers third-party login credentials set directly on its public fields and serializes five of
 * them into JSON parameters; m_thirdType is not written.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * 绑定到三方登录帐号
 */

public class RequestThirdLogin extends RequestSmart {

	// 第三方登录平台标识（当前不用于服务器）
	public int m_thirdType = 0;
	// 第三方登录账号
	public String m_3Type = "";
	// 第三方登录用户id,jyb生产
	public String m_userId = "";
	// 第三方登录token
	public String m_token = "";

	// 渠道标识
	public String m_packageName = "";
	// 微信id
	public String m_unionid = "";

	public String toParams() {
		try {
			// The wire keys start with _3rd_ and differ from the field names, so the server
			// receives _3rd_type, _3rd_uid and _3rd_token.
			jsonParams.put("_3rd_type", m_3Type);// 第三方登录类型:yyb,wx,wb, ios, ...
			jsonParams.put("_3rd_uid", m_userId);// 第三方登录用户id
			jsonParams.put("_3rd_token", m_token);// 第三方登录返回的token
			jsonParams.put("packageName", m_packageName);// 渠道标识
			jsonParams.put("unionid", m_unionid);// 微信id
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonParams.toString();
	}
}
