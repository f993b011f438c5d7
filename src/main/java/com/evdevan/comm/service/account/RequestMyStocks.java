package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Asks for the watchlist of the signed-in user; m_chkCode is the check code of the list held locally.
 */
public class RequestMyStocks extends RequestSmart {

	public String m_chkCode = "";

	@Override
	public String toParams() {
		try {
			jsonParams.put("chk_code", m_chkCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
