package com.evdevan.comm.service.reportService.stockdata.stockEvent;

import com.evdevan.comm.service.reportService.stockdata.ItemReport;

/**
 * Posted when a quote push for one stock has been parsed: the RDS package type, the stock code and
 * the updated report.
 */
public class StockInfoSocketReceiveEvent {

	public int pkgType;
	public String stockCode;
	public ItemReport itemReport;

	public StockInfoSocketReceiveEvent(int pkgType, String stockCode, ItemReport itemReport) {
		this.pkgType = pkgType;
		this.stockCode = stockCode;
		this.itemReport = itemReport;
	}
}
