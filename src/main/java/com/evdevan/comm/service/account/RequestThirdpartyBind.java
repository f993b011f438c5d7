/*
 * Holds third-party account details for binding and writes five of them into the inherited
 * jsonParams; m_thirdPartyType, default 4, is left out.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * 绑定到第三方登录帐号
 * 
 */

public class RequestThirdpartyBind extends RequestSmart {

	//第三方登录平台标识（当前不用于服务器）
	public int m_thirdPartyType = 4;
	//第三方登录账号
	public String m_3login = "";
	//第三方登录用户id,jyb生产
	public String m_thirdPartyUserID = "";
	//第三方登录token
	public String m_access_token = "";
	//微信id
	public String m_unionid = "";
	//渠道标识
	public String m_packageName = "";
	public String toParams() {
		try {
            // Uses the same keys as the third-party login request, so both send one parameter
            // shape.
            jsonParams.put("_3rd_type", m_3login);//第三方登录类型
            jsonParams.put("_3rd_uid", m_thirdPartyUserID);//第三方登录返回的openid
            jsonParams.put("_3rd_token", m_access_token);//第三方登录返回的token
            jsonParams.put("packageName", m_packageName);//渠道标识
            jsonParams.put("unionid", m_unionid);//微信id
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the sibling requests, the result here comes from the base class's toParams
		// instead of jsonParams.toString().
		return super.toParams();
	}	
}
