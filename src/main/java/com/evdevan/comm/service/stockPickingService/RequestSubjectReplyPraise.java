/*
 * Sends commentId in jsonParams. A JSONException is only printed, so the body can still go out
 * without it.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Praises the comment m_commentId.
 */
public class RequestSubjectReplyPraise extends RequestSmart {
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
