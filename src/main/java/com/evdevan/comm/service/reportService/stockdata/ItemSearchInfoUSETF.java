package com.evdevan.comm.service.reportService.stockdata;

/**
 * An ETF of the US list, copied from its ItemSearchInfoUS row.
 */
public class ItemSearchInfoUSETF extends ItemSearchInfoUS {
	private static final long serialVersionUID = 1L;

	public ItemSearchInfoUSETF() {
	}

	public ItemSearchInfoUSETF(ItemSearchInfoUS item) {
		copyFrom(item);
	}
}
