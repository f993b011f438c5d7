/*
 * Plain holder for a stock label; the id starts at -1 rather than 0.
 */
package com.evdevan.comm.service.newsService;

public class StockLabel {
	public int m_id = -1;
	public String m_serialno = "";
	public String m_name = "";
	public String m_desc = "";
	public String m_logo = "";
	public String m_code = "";
}
