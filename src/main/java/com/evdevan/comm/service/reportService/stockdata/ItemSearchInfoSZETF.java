package com.evdevan.comm.service.reportService.stockdata;

/**
 * An ETF of the SZ list, copied from its ItemSearchInfoSZ row.
 */
public class ItemSearchInfoSZETF extends ItemSearchInfoSZ {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSZETF() {
	}

	public ItemSearchInfoSZETF(ItemSearchInfoSZ item) {
		copyFrom(item);
	}
}
