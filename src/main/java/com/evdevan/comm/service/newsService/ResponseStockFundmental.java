package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.ResponseGroup;

/**
 * Fundamentals of a stock as named groups (gsjj, fhpx, ...) of key/value units.
 */
public class ResponseStockFundmental extends ResponseGroup {
	private static final long serialVersionUID = 1L;
}
