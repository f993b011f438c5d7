/*
 * Stock search parameters: markets, keyword, result size, match number and security type.
 */
package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestSearchStocks extends RequestSmart {

	public String m_markets = "";
	public String m_key = "";
	/**
	 * Results are capped at 30 by default.
	 */
	public int m_size = 30;
	public String m_matchNo = "";
	public String m_sectype = "";
	public int outTime = 0;//0查找属于自选组内的票 1查找不属于自选组的票 只在自选搜索票时用
	public int ipo = 1;

}
