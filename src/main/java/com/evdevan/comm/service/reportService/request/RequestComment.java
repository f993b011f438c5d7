/*
 * Puts code and content into jsonParams before delegating to the base toParams.
 * RequestReplyComment puts commentId first and then calls this method.
 */
package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * A comment (m_content) on the stock m_code.
 */
public class RequestComment extends RequestSmart {
	public String m_code = "";
	public String m_content = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("code", m_code);
			jsonParams.put("content", m_content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
