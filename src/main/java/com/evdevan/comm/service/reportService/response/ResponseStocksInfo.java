package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.reportService.stockdata.MarketStates;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * Latest quotes of a list of stocks, the holding totals of the signed-in user and the market states.
 */
public class ResponseStocksInfo extends Response {
	private static final long serialVersionUID = 1L;

	public float m_total_amount = 0;
	public float m_total_revenue = 0;
	public int m_count = 0;
	public ArrayList<StockInList> m_items = new ArrayList<StockInList>();
	public MarketStates m_marketStates = new MarketStates();
}
