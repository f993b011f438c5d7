package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.response.Response;

/**
 * The n-day intraday line of a stock and the close price the first of those days starts from.
 */
public class ResponseStockNDayOLData extends Response {
	private static final long serialVersionUID = 1L;

	private ResponseReportAndOL nDaysResponseReportAndOL;
	private float close5FSPrice = 0;

	public ResponseStockNDayOLData() {
	}

	public ResponseStockNDayOLData(ResponseReportAndOL nDaysResponseReportAndOL, float close5FSPrice) {
		this.nDaysResponseReportAndOL = nDaysResponseReportAndOL;
		this.close5FSPrice = close5FSPrice;
	}

	public ResponseReportAndOL getnDaysResponseReportAndOL() {
		return nDaysResponseReportAndOL;
	}

	public float getClose5FSPrice() {
		return close5FSPrice;
	}
}
