package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * One K-line bar, by date (yyyyMMdd) and minute (hhmm, 0 for day bars).
 */
public class KLine_Unit implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	public int m_date = 0;
	public int m_minute = 0;
}
