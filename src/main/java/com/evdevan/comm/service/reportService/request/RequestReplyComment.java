package com.evdevan.comm.service.reportService.request;

import org.json.JSONException;

/**
 * A reply (m_content) to the comment m_commentId on the stock m_code.
 */
public class RequestReplyComment extends RequestComment {
	public String m_commentId = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("commentId", m_commentId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
