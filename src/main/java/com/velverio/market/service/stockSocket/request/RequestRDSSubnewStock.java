/*
 * Builds a new-stock query from type, sortid, asc, start, count and lang. The fields are stored
 * before setStext reads them, and the stock code is held by the base class but not sent.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSSubnewStock extends BaseRDSRequestBean{

	/**
	 * 1表示申购，2表示新股列表
	 */
	public int type;
	public int sortid;
	public int asc;
	public int start;
	public int count;
	
	public RequestRDSSubnewStock(String stockCode, String tag, int type, int sortid, int asc, int start, int count) {
		super(stockCode, tag);
		this.type = type;
		this.sortid = sortid;
		this.asc = asc;
		this.start = start;
		this.count = count;
		setStext(RDSPkgTypeMethods.RDS_METHOD_SUBNEWSTOCKRANK);
	}
	
	@Override
	public void setStext(String pkgType) {
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&type=" + type + "&sortid=" + sortid + "&asc=" + asc + "&start=" + start  + "&count=" + count+"&lang="+lang;
	}

}
