/*
 * Request subtype that adds a user id and turns the parameters into JSON text.
 */
package com.evdevan.comm.service.base;

import org.json.JSONException;

public class RequestSmart extends Request{

	public String m_userId = "";
	
	public RequestSmart(){
		super();
	}

	/**
	 * put overwrites uid and lang, so repeated calls give the same text; a JSONException is only
	 * printed.
	 */
	public String toParams() {
		try {
			jsonParams.put("uid", m_userId);
			jsonParams.put("lang", m_lang);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonParams.toString();
	}
	
}
