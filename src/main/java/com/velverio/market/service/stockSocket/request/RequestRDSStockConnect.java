/*
 * Builds a stock-connect K-line query identified by sc, type, count and end; the stock code
 * reaches the base class but is not sent, and no lang or vunit is added.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSStockConnect extends BaseRDSRequestBean {
	
	/**
	 * 0：日线，1：周线，2：月线
	 */
	public String type;
	/**
	 * sc表示沪或深通
	 */
	public String sc;
	/**
	 * 截至时间
	 */
	public String end;
	/**
	 * 请求K线数据个数
	 */
	public String count;

	public RequestRDSStockConnect(String stockCode, String tag, String type, String sc, String end, String count) {
		super(stockCode, tag);
		this.type = type;
		this.sc = sc;
		this.end = end;
		this.count = count;
		setKlineStext(RDSPkgTypeMethods.RDS_Method_StockConnect);
	}
	
	public void setKlineStext(String pkgType) {
		stext = "RDS.do?pkgtype=" + pkgType + "&sc=" + sc + "&type=" + type  + "&count=" + count  + "&end=" + end;
	}
}
