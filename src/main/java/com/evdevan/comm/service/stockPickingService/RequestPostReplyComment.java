package com.evdevan.comm.service.stockPickingService;

import org.json.JSONException;

/**
 * Replies (m_content) to the comment m_commentId of a subject.
 */
public class RequestPostReplyComment extends RequestPostSubjectComment {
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
