/*
 * Sends a package code and a week date as JSON parameters for a US market beta request.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * 美股公测
 * 
 */

public class RequestUsMarketBeta extends RequestSmart {

	/** 业务类型（套餐代码） */
	public String m_packageCode = "";
	
	/** 公测的周日期: yyyyMMdd */
	public int m_time;
	
	public String toParams() {
		try {
            jsonParams.put("packagecode", m_packageCode);
            // m_time goes in as an int in yyyyMMdd form, so it is sent as a number, not as text.
            jsonParams.put("time", m_time);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonParams.toString();
	}
	
}
