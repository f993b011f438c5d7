package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.evdevan.comm.service.response.Response;

import java.util.Vector;

/**
 * Quote of one stock with its K-line bars, oldest first; todayBean is the bar of the running day.
 */
public class ResponseReportAndKLine extends Response {
	private static final long serialVersionUID = 1L;

	public ItemBaseInfo m_itemBaseInfo = new ItemBaseInfo();
	public ItemReport m_report = new ItemReport();
	public Vector<KLine_Unit> m_units = new Vector<KLine_Unit>();
	public KLine_Unit todayBean;
}
