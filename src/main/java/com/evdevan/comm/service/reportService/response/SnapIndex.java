package com.evdevan.comm.service.reportService.response;

import java.io.Serializable;

/**
 * A related index shown on a stock page, by code and market type.
 */
public class SnapIndex implements Serializable {
	private static final long serialVersionUID = 1L;

	public String code = "";
	public String type = "";
}
