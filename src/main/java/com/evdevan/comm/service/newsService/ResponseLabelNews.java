/*
 * Label news page kept as plain fields on a Response subclass, with items in a Vector.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.response.Response;

import java.util.Vector;

public class ResponseLabelNews extends Response {
	private static final long serialVersionUID = 1L;
	
	public String m_tid = "";
	public String m_title = "";
	/**
	 * Starts at 150 until a value is assigned.
	 */
	public int m_totalNum = 150;
	public int m_page = 1;
	public String lastId = "";
	public Vector<NewsInList> m_news = new Vector<NewsInList>();
}
