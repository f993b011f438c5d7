/*
 * Row of the US search table, adding no fields to ItemSearchInfo.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class ItemSearchInfoUS extends ItemSearchInfo {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoUS() {
	}
}
