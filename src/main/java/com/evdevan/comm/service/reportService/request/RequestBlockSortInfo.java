package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import java.io.Serializable;

/**
 * Parameters for sorting blocks. m_blockType picks one of four kinds, from 0 to 3, and the other
 * fields set the market, code, sort direction and the range start and top.
 */
public class RequestBlockSortInfo extends RequestSmart implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 行业
	 */
	public static final int BLOCK_TYPE_IND_RANK = 0;
	/**
	 * 行业成分股
	 */
	public static final int BLOCK_TYPE_IND_CODE = 1;
	/**
	 * 市场
	 */
	public static final int BLOCK_TYPE_MARKET_RANK = 2;
	/**
	 * 国际市场
	 */
	public static final int BLOCK_TYPE_INTERNATIONALE_RANK = 3;

	public String m_market = "";
	/**
	 * -1 matches none of the BLOCK_TYPE constants, so it marks that no kind has been chosen.
	 */
	public int m_blockType = -1;
	public String m_code = "";

	public String m_group = "";//指数代码
	public String m_para = "";
	public int m_asc = 0;
	public int m_start = 0;
	public int m_top = 0;
	/**
	 * Has no initializer, so it is null until it is set.
	 */
	public String security;//级别
	public int m_subsec;//细分级别
	public int period = 1;//时间轮
	public int type52 = 2;//52周

}
