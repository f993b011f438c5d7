/*
 * Base request carrying a JSON parameter object and default header fields: session, language,
 * network type, server version, org id, client version and platform.
 */
package com.evdevan.comm.service.base;

import com.evdevan.comm.utils.language.LanguageUtil;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Request{

	/**
	 * 请求参数
	 */
	public JSONObject jsonParams = new JSONObject();
	public String m_session = "";//必有 第一次请求传空，登录后才获取session
	/**
	 * Language is taken once, when the instance is built.
	 */
	public String m_lang = LanguageUtil.getLang();
	public String m_network = "";//网络类型 wifi 2g 3g
	public String m_version = "1.0";//服务器版本号
	public String m_org = "org_jyb";//组织id
	public String m_ver = "4.0.0";
	public String mobile = "android";        //iphone或ipad或android
	public String terminal = "android";
	


	public Request(){
	}
}
