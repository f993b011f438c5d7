/*
 * Serializable notice entry pointing to an attachment. Its three constructors differ only in which
 * fields the caller supplies; the others get defaults, with an attachment kind of "pdf".
 */
package com.evdevan.comm.service.newsService;

import java.io.Serializable;

public class NoticeInList implements Serializable{
	public String m_nid;
	public String m_title;
	public String m_time = "";
	public String m_atta;
	public String m_atta_url;
	/**
	 * Starts false, and no constructor sets it.
	 */
	public boolean isReaded;
	/**
	 * No constructor sets this, so it stays "" until it is assigned directly.
	 */
	public String headerTitle = "";

	public NoticeInList() {
		m_nid = "";
		m_title = "";
		m_time = "";
		m_atta = "pdf";
		m_atta_url = "";
	}

	/**
	 * Builds a notice from an attachment link and title alone, with an empty id and time.
	 */
	public NoticeInList(String atta_url, String title) {
		m_nid ="";
		m_atta_url = atta_url;
		m_title = title;
		m_time = "";
		m_atta = "pdf";
	}

	/**
	 * Takes the attachment kind from the caller instead of defaulting to "pdf".
	 */
	public NoticeInList(String nid, String title, String time, String atta,
			String atta_url) {
		m_nid = nid;
		m_title = title;
		m_time = time;
		m_atta = atta;
		m_atta_url = atta_url;
	}

}
