/*
 * Parameters for a report and K-line query: item code, bar type and count, start point, adjustment
 * mode and minute settings. The adjustment mode defaults to BFQ.
 */
package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestReportAndKLine extends RequestSmart{
	/**
	 * The three m_fq codes are QFQ = 1, BFQ = -1 and HFQ = 2.
	 */
	public static final int QFQ = 1;
	public static final int BFQ = -1;
	public static final int HFQ = 2;
	public String m_itemcode = "";
	public String m_type = "day"; // sec, min, day, Nmin(N是数目;如10min,30min，5min,1min), width(N是roll度;如1width,2width,3width)
	/**
	 * By default, 360 bars of type "day" are requested.
	 */
	public int m_count = 360;
	public String m_start = "";
	public int m_fq = BFQ;
	public int min = 1;
	public String endMin = "";
	public int m_utc = 0;

	/**
	 * Lists every field except m_utc.
	 */
	@Override
	public String toString() {
		return "RequestReportAndKLine{" +
				"m_itemcode='" + m_itemcode + '\'' +
				", m_type='" + m_type + '\'' +
				", m_count=" + m_count +
				", m_start='" + m_start + '\'' +
				", m_fq=" + m_fq +
				", min=" + min +
				", endMin='" + endMin + '\'' +
				'}';
	}
}
