package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.reportService.stockdata.CASInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;
import com.evdevan.comm.service.reportService.stockdata.OL_Data;
import com.evdevan.comm.service.reportService.stockdata.POSInfo;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * Quote of one stock with its intraday line (OL): static info, report, intraday data, market
 * states, the related indexes, and the VCM (CAS/POS) state of HK stocks.
 */
public class ResponseReportAndOL extends Response {
	private static final long serialVersionUID = 1L;

	public ItemBaseInfo m_itemBaseInfo = new ItemBaseInfo();
	public ItemReport m_report = new ItemReport();
	public OL_Data m_ol = new OL_Data();
	public MarketStates m_marketStates = new MarketStates();
	public ArrayList<SnapIndex> snapIndexs = new ArrayList<SnapIndex>();
	/** True when the reply comes from the periodic refresh rather than a first load. */
	public boolean isFromTimer = false;
	public CASInfo casInfo;
	public POSInfo posInfo;

	public void setCasInfo(CASInfo casInfo) {
		this.casInfo = casInfo;
	}

	public void setPosInfo(POSInfo posInfo) {
		this.posInfo = posInfo;
	}
}
