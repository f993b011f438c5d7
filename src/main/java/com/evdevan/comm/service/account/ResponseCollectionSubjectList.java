/*
 * A Response that also carries a name and a list of label strings.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

public class ResponseCollectionSubjectList extends Response {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as "" and the list starts empty, so neither is ever null before being filled.
	 */
	public String m_name = "";
	public ArrayList<String> m_labels = new ArrayList<String>();
}
