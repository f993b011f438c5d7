package com.evdevan.comm.service.account;

import java.io.Serializable;
import java.util.Vector;

/**
 * One watchlist group of the signed-in user and its stocks.
 */
public class StockBlock implements Serializable {
	private static final long serialVersionUID = 1L;

	public int m_id = 0;
	public String m_name = "";
	public Vector<StockInBlock> m_items = new Vector<StockInBlock>();
}
