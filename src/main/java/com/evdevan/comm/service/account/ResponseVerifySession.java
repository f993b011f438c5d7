/*
 * Interprets the inherited m_result as a session check: 0 is anonymous, 1 is a named user, and
 * anything else, say 2, is an invalid session.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.response.Response;

/**
 * 查验session的有效性
 * 
 */

public class ResponseVerifySession extends Response {
	
	public boolean isValidSession() {
		return (m_result == 0 || m_result == 1);
	}

	public boolean isAnonymous() {
		return m_result == 0;
	}
	
	public boolean isNameUser() {
		return m_result == 1;
	}	

	public ResponseVerifySession () {
		
	}
}
