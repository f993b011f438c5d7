package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * One K-line bar: date (yyyyMMdd), minute (hhmm, 0 for day bars), prices, volume and turnover.
 */
public class KLine_Unit implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	public int m_date = 0;
	public int m_minute = 0;
	public float m_open = 0;
	public float m_high = 0;
	public float m_low = 0;
	public float m_close = 0;
	public double m_volume = 0;
	public double m_amount = 0;
}
