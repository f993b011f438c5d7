/*
 * Serializable holder for a channel entry: an id and title, plus an optional image, headline,
 * keywords and type code, each of which keeps its default unless the six-argument constructor
 * supplies it.
 */
package com.evdevan.comm.service.newsService;

import java.io.Serializable;

public class ChannelInList implements Serializable{
	private static final long serialVersionUID = 1L;
	public String m_cid;
	public String m_title;

	public String m_img = "";
	public String m_NewsTitle = "";
	public int m_type = 1;  // 1 :  资讯  2； 直播
	public String m_keywords = "";

	/**
	 * Leaves m_img, m_NewsTitle and m_keywords as "" and m_type as 1.
	 */
	public ChannelInList(String cid, String title) {
		m_cid = cid;
		m_title = title;
	}
	/**
	 * Copies each argument as given, so a null passed in stays null.
	 */
	public ChannelInList(String cid, String title, String img, String NewsTitle, int newstype,String keywords) {
		m_cid =cid ;
		m_title = title;
		m_img = img;
		m_NewsTitle = NewsTitle;
		m_type = newstype;
		m_keywords = keywords;
	}
	/**
	 * Sets the id and title to "", so no field of this object starts out null.
	 */
	public ChannelInList() {
		m_cid = "";
		m_title = "";
	}
}
