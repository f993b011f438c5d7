/*
 * Holds one watchlist entry within a block: the code, an expiry marker, pin and position flags,
 * group ids, and holding quantities with prices.
 */
package com.evdevan.comm.service.account;

import java.util.ArrayList;

/**
 * 自选股板块内具体记录（已分平台）
 * 
 */

public class StockInBlock {

	public String m_itemcode = "";		// 如：000001
	public String expirationtime = "";		// 判断过期
    /**
     * The pin flag is kept as a string, "0" by default.
     */
    public String istop = "0"; 		    // 置顶
    public String position = "0";
    public ArrayList<String> groupsid = new ArrayList<String>();     // 所在组的ID
	public String stockType = "";	    // 股票类型
    /**
     * Quantities are long counts, while prices are floats.
     */
    public long m_Qty = 0;
    public long m_QtyT1 = 0;
    public long m_QtyT2 = 0;
    public long m_QtyOnHold = 0;
	public float m_avgPrice = 0;
	public float m_prevclosePrice = 0;

    /**
     * 备注
     * */
	public String m_note;
}
