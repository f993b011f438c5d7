/*
 * Paging settings for a stock's notice list. The no-arg constructor keeps page 1 with 20 rows per
 * page.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestStockNoticeList extends RequestSmart{
	public String m_itemcode = "";
	public int m_page = 1;
	public int m_pageNumber = 20;
	
	public RequestStockNoticeList() {
		
	}
	/**
	 * Replaces all three defaults at once.
	 */
	public RequestStockNoticeList(String itemcode, int page, int pageNumber){
		m_itemcode = itemcode;
		m_page = page;
		m_pageNumber = pageNumber;
	}
	

}
