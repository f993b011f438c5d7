package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * One page of the news channel m_cid; m_sumlen is the page size.
 */
public class RequestChannelNews extends RequestSmart {
	public String m_cid = "";
	public int m_page = 1;
	public int m_pageNumber = 20;
	public int m_sumlen = 20;
}
