package com.evdevan.comm.service.reportService.stockdata;

/**
 * An ETF of the SH list, copied from its ItemSearchInfoSH row.
 */
public class ItemSearchInfoSHETF extends ItemSearchInfoSH {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSHETF() {
	}

	public ItemSearchInfoSHETF(ItemSearchInfoSH item) {
		copyFrom(item);
	}
}
