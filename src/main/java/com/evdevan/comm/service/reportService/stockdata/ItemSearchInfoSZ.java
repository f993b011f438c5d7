/*
 * Row of the SZ search table, adding no fields to ItemSearchInfo.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class ItemSearchInfoSZ extends ItemSearchInfo {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSZ() {
	}
}
