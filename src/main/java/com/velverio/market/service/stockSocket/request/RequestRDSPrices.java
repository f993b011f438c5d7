/*
 * Builds a price query on the rds.ashx path with RDS_REQUEST_PRICE, sending code and lang;
 * setLang() runs before lang is read.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSPrices extends BaseRDSRequestBean {

	public RequestRDSPrices(String stockCode, String tag) {
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_REQUEST_PRICE);
	}
	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "rds.ashx?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang;
	}

}
