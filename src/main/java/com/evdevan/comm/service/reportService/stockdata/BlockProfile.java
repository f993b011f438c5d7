/*
 * Serializable record holding a code, a name, ratio text, one float and a head StockInList; the
 * strings start empty and the head item starts as a fresh StockInList, so none of them is null by
 * default.
 */
package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

public class BlockProfile implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String m_code = "";
    public String m_name = "";
    public String m_chgRatio = "";
    public float m_ld_zdf = 0;
    public StockInList m_headItem = new StockInList();

    public BlockProfile() {
    }
    /**
     * Stores head_item exactly as passed, so a null argument replaces the default instance;
     * m_ld_zdf is not set here and stays 0.
     */
    public BlockProfile(String code, String name, String chgRatio, StockInList head_item)
    {
        this.m_code = code;
        this.m_name = name;
        this.m_chgRatio = chgRatio;
        this.m_headItem = head_item;
    }
}
