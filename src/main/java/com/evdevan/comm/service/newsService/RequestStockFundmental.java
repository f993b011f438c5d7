package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Fundamentals (company profile, dividends, shareholders ...) of the stock m_code.
 */
public class RequestStockFundmental extends RequestSmart {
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
