/*
 * Row of the SH search table, adding no fields to ItemSearchInfo.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class ItemSearchInfoSH extends ItemSearchInfo {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSH() {
	}
}
