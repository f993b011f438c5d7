package com.evdevan.comm.service.response;

import java.io.Serializable;

/**
 * Base of every service reply: the server's result code (1 = success) and its message.
 */
public class Response implements Serializable {

	private static final long serialVersionUID = 1L;

	public int m_result = 0;
	public String m_msg = "";
	public String m_lang = "";
	/** Uid of the account outside the app that the reply is about (bound or signed-in account). */
	public String out_uid = "";
	public boolean isMobileUser = false;

	public Response() {
	}
}
