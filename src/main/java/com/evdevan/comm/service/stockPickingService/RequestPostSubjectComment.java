/*
 * Puts serialno and content into jsonParams and returns RequestSmart's serialization.
 * RequestPostReplyComment puts commentId first and then calls this.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Posts a comment (m_content) on the subject m_serialno.
 */
public class RequestPostSubjectComment extends RequestSmart {
	public String m_serialno = "";
	public String m_content = "";

	@Override
	public String toParams() {
		// These puts run after any subclass's, so all the keys end up in one body.
		try {
			jsonParams.put("serialno", m_serialno);
			jsonParams.put("content", m_content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
