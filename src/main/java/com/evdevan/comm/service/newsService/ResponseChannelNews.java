package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.response.Response;

import java.util.Vector;

/**
 * One page of a news channel: the channel id, the total count, the paging cursor and the news.
 */
public class ResponseChannelNews extends Response {
	private static final long serialVersionUID = 1L;

	public String m_cid = "";
	public int m_totalNum = 150;
	public String lastId = "";
	public Vector<NewsInList> m_news = new Vector<NewsInList>();
}
