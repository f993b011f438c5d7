package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * An index shown under a stock: its code and market type.
 */
public class JybIndexListBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String code = "";
	public String type = "";
}
