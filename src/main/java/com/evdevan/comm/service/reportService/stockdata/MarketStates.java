package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * Trading state text per market code (A, B, C: mainland; E: HK; N: US; EQ, F, X: others).
 * A state starting with "o" is open, with "c" closed.
 */
public class MarketStates implements Serializable {
	private static final long serialVersionUID = 1L;

	public String A = "";
	public String B = "";
	public String C = "";
	public String E = "";
	public String N = "";
	public String EQ = "";
	public String F = "";
	public String X = "";
}
