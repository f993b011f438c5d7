package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.ResponseGroup;

/**
 * Shareholders (gudong) of a stock as groups of units with name, classification, amount and date.
 */
public class ResponseStockGd extends ResponseGroup {
	private static final long serialVersionUID = 1L;
}
