/*
 * Paging settings for news under a label, combining a page number with the lastid cursor.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

public class RequstLabelNews extends RequestSmart {
	public String m_tid = "";
	public int m_page = 1;
	public int m_pageNumber = 20;
	public int m_sumlen = 30;
	public String m_cid = "";
	public String lastid = "";
}
