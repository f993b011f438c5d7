/*
 * Paging and format settings for a stock's news list. It has no toParams override, so it relies on
 * the inherited one.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestStockNewsList extends RequestSmart {

	public String m_itemcode = "";
	public String m_type = "full"; // full, summary, title
	public int m_page = 1;
	/**
	 * Starts at "0" for the first page.
	 */
	public String lastId = "0"; // 上一页最后一个编码
	public int m_pageNumber = 20;
	public int m_sumlen = 30;



}
