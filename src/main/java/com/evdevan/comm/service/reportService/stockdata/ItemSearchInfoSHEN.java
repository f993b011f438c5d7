package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * English name of one SH A-share: code (zqdm, without its market prefix), English name (ywmc)
 * and listing date (ssrq).
 */
public class ItemSearchInfoSHEN implements Serializable {
	private static final long serialVersionUID = 1L;

	public String zqdm = "";
	public String ywmc = "";
	public String ssrq = "";
	public String m_type = "";
	public String m_Market = "";
}
