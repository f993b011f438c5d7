/*
 * Builds a market block query in which the given stock code is sent as key, together with market,
 * lang and a fixed val of 1; setLang() is called before lang is read.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSMarketBlocksData extends BaseRDSRequestBean{

	
	public RequestRDSMarketBlocksData(String stockCode, String market, String tag) {
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_STOCK_BRIEF_ZDF, market, stockCode);
	}
	
	public void setStext(String pkgType, String market,String  key){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&market=" + market + "&key=" + key + "&lang=" + lang  + "&val=" + 1;
	}
}
