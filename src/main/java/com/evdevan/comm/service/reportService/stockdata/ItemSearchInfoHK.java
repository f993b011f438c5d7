/*
 * Row of the HK search table, adding no fields to ItemSearchInfo.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class ItemSearchInfoHK extends ItemSearchInfo {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoHK() {
	}
}
