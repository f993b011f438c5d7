/*
 * Builds a price query from the package type, the stock code and lang, calling setLang() before
 * lang is read.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSPrice extends BaseRDSRequestBean{

	public RequestRDSPrice(String stockCode, String tag) {
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_METHOD_PRICE);
	}

	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang;
	}
}
