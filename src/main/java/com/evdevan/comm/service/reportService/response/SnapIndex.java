package com.evdevan.comm.service.reportService.response;

import java.io.Serializable;

/**
 * A related index shown on a stock page: code and type are set first, the price fields when the
 * index quote arrives.
 */
public class SnapIndex implements Serializable {
	private static final long serialVersionUID = 1L;

	public String code = "";
	public String type = "";
	public String name = "";
	public float price = 0;
	public float change = 0;
	public float changeRate = 0;
}
