/*
 * Adds serialno and operType to the inherited jsonParams, then lets RequestSmart serialize them as
 * the call body.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Collects (m_operType 1) or un-collects (0) the subject m_serialno.
 */
public class RequestMarkSubject extends RequestSmart {
	public String m_serialno = "";
	public int m_operType = 1;

	@Override
	public String toParams() {
		try {
			jsonParams.put("serialno", m_serialno);
			jsonParams.put("operType", m_operType);
		} catch (JSONException e) {
			// The exception is only printed, and the body still goes out, possibly without these
			// keys.
			e.printStackTrace();
		}
		return super.toParams();
	}
}
