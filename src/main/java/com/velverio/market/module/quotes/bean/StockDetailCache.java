/*
 * Groups the quote data held for one stock: a report, K-line responses keyed by string, a
 * report-and-OL response, market states and a snapshot item bean, with status starting at -1.
 */
package com.velverio.market.module.quotes.bean;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean;

import java.util.HashMap;

public class StockDetailCache {

	/**
	 * mReport and mReportAndOL start null, unlike the other object fields, so readers must check
	 * them first.
	 */
	public ItemReport mReport;
	
	public HashMap<String, ResponseReportAndKLine> mReportAndKLine = new HashMap<String, ResponseReportAndKLine>();
	
	public ResponseReportAndOL mReportAndOL;
	
	public MarketStates mStates = new MarketStates();

	public int status = -1; 
	
	public USPanHouSnapshotItemBean snapshotItemBean = new USPanHouSnapshotItemBean();


}
