/*
 * Requests a subject's road shows: it adds serialno to jsonParams and returns RequestSmart's
 * serialized params as the body.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

public class RequestRoadShow extends RequestSmart {
	public String m_serialno = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("serialno", m_serialno);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
