package com.evdevan.comm.service.reportService.stockdata;

/**
 * One line of the US name file: code and name.
 */
public class ItemSearchInfoUSName {
	public String code = "";
	public String name = "";
}
