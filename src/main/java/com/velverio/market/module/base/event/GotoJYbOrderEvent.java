/*
 * Extends BaseEvent to carry a code, a name, a match number and an int side value. All four are
 * set by the constructor, and each has a getter and a setter. No field is checked, so receivers
 * get whatever the sender passed, including null strings.
 */
package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

public class GotoJYbOrderEvent extends BaseEvent {


	private String code;
	private String name;
	private String matchno;
	/**
	 * Passed through as given; this class gives no meaning to particular int values.
	 */
	private int oside;


	public GotoJYbOrderEvent(String code, String name, String matchno, int oside) {
		this.code = code;
		this.name = name;
		this.matchno = matchno;
		this.oside = oside;
	}
	
	public String getCode() {
		return code;
	}

	public String getMatchno() {
		return matchno;
	}

	public String getName() {
		return name;
	}

	public int getOside() {
		return oside;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMatchno(String matchno) {
		this.matchno = matchno;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOside(int oside) {
		this.oside = oside;
	}
	
	

	
	
}
