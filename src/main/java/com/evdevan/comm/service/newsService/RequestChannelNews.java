package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * One page of a news channel (m_cid) or tag (m_tid); m_sumlen is the page size.
 */
public class RequestChannelNews extends RequestSmart {
	public String m_cid = "";
	public String m_tid = "";
	public int m_page = 1;
	public int m_pageNumber = 20;
	public int m_sumlen = 20;
}
