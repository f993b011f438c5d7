/*
 * Stores m_code in jsonParams as "code" before calling the base toParams; a JSONException is
 * printed, not rethrown.
 */
package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

public class RequestStockPraise extends RequestSmart {
	public String m_code = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("code", m_code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
