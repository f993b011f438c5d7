package com.evdevan.comm.service.reportService.stockdata;

/**
 * An ETF of the HK list, copied from its ItemSearchInfoHK row.
 */
public class ItemSearchInfoHKETF extends ItemSearchInfoHK {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoHKETF() {
	}

	public ItemSearchInfoHKETF(ItemSearchInfoHK item) {
		copyFrom(item);
	}
}
