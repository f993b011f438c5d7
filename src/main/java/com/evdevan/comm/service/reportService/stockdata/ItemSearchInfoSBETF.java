package com.evdevan.comm.service.reportService.stockdata;

/**
 * An ETF of the SB list, copied from its ItemSearchInfoSB row.
 */
public class ItemSearchInfoSBETF extends ItemSearchInfoSB {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoSBETF() {
	}

	public ItemSearchInfoSBETF(ItemSearchInfoSB item) {
		copyFrom(item);
	}
}
