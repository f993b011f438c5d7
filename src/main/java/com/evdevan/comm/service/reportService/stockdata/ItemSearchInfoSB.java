/*
 * Row of the SB search table, adding no fields to ItemSearchInfo.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class ItemSearchInfoSB extends ItemSearchInfo {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSB() {
	}
}
