/*
 * Carries the stock codes for a watchlist alert request, with several codes joined by semicolons
 * in m_itemcode.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * 自选股提醒信息请求
 * 
 */

public class RequestStockAlarmInfo extends RequestSmart {
		
	public String m_itemcode = ""; //代码列表, (散户股 ~ “;” 分隔多个代码)
	
}
