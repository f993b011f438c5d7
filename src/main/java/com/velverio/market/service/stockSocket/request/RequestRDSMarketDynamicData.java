/*
 * Builds a market data query whose market parameter is always E; the stock code goes only to the
 * base class and never enters the query text.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSMarketDynamicData extends BaseRDSRequestBean{


	public RequestRDSMarketDynamicData(String stockCode, String tag){
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_Method_MarketDynamicData);
	}
	
	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&market=E&lang=" + lang;
	}
}
