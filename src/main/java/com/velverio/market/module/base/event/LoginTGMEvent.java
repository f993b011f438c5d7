/*
 * Carries one URL string, set by the constructor and read as a public field.
 */
package com.velverio.market.module.base.event;

public class LoginTGMEvent {

	public String url;
	
	public LoginTGMEvent(String url) {
		this.url = url;
	}
}
