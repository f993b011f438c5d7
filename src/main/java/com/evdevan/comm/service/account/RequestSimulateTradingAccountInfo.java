/*
 * Holds an optional account id for a simulated-trading account info request and defines no
 * serialization of its own.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * 获取模拟交易账户信息
 * 
 */

public class RequestSimulateTradingAccountInfo extends RequestSmart {

	
	public String m_accountId = ""; 	// 可为空
	
	public RequestSimulateTradingAccountInfo () {
		
	}
}
