/*
 * Holds a watchlist sync result: account totals as preformatted strings, the stock blocks, and
 * three code lists for the merged watchlist, pinned entries and positions.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 自选股记录
 * 
 */

public class ResponseMyStocks extends Response {
	
	public String m_userId = "";		//登陆用户ID
	public String m_chkCode = "";		//客户号
	/**
	 * Amounts stay strings with "0.00" defaults, so unfilled values still display as zero.
	 */
	public String m_total_amount = "0.00"; // 总资产
	public String m_rate_profit = "0.00";  // 总收益率
	public String m_count = "0";	 // 自选股总记录
	
	public Vector<StockBlock> m_blocks = new Vector<StockBlock>();//板块记录
	
    //同步后的自选合集
	public ArrayList<String> myStockList = new ArrayList<String>();
    public ArrayList<String> myStockStickTop = new ArrayList<String>();
    public ArrayList<String> myStockPosition = new ArrayList<String>();
}
