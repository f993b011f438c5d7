package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * One trading session of a day, from m_begin to m_end (hhmm, exchange time).
 */
public class TradeSession implements Serializable {
	private static final long serialVersionUID = 1L;

	public int m_begin = 0;
	public int m_end = 0;
}
