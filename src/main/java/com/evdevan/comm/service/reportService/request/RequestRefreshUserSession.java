package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Request that sends a session key when the user session is refreshed.
 */
public class RequestRefreshUserSession extends RequestSmart{

	public String key;


	public RequestRefreshUserSession(String para){
		this.key = para;
	}
	/**
	 * Adds "key" before running the inherited toParams(). A JSONException is printed and
	 * swallowed, and the inherited toParams() still runs.
	 */
	@Override
	public String toParams() {
		try {
			jsonParams.put("key", key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
