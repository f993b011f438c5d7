package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

/**
 * One stock of the local search tables: code, names in each script, pinyin initials and type.
 * The per-market tables (ItemSearchInfoHK, ...SH, ...SZ, ...SB, ...US and their ETF lists) extend it.
 */
public class ItemSearchInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String m_itemcode = "";
	public String m_name = "";
	public String m_name_cht = "";
	public String m_name_All = "";
	public String m_ChinesePaser_First = "";
	public String m_ChinesePaser_All = "";
	public String m_type = "";
	public String m_Market = "";
	public String m_szLang1Descrip = "";
	public String m_SzCurrencyCode = "";
	public long m_lLotSize = 0;
	public String m_szSpreadTableCode = "";

	public ItemSearchInfo() {
	}

	/**
	 * Copies every field of item; the ETF lists are built this way from the full market list.
	 */
	public ItemSearchInfo(ItemSearchInfo item) {
		copyFrom(item);
	}

	protected void copyFrom(ItemSearchInfo item) {
		m_itemcode = item.m_itemcode;
		m_name = item.m_name;
		m_name_cht = item.m_name_cht;
		m_name_All = item.m_name_All;
		m_ChinesePaser_First = item.m_ChinesePaser_First;
		m_ChinesePaser_All = item.m_ChinesePaser_All;
		m_type = item.m_type;
		m_Market = item.m_Market;
		m_szLang1Descrip = item.m_szLang1Descrip;
		m_SzCurrencyCode = item.m_SzCurrencyCode;
		m_lLotSize = item.m_lLotSize;
		m_szSpreadTableCode = item.m_szSpreadTableCode;
	}

	public String getM_itemcode() {
		return m_itemcode;
	}
}
