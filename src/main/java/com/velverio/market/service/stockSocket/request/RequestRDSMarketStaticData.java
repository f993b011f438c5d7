/*
 * Builds a market static-data query that carries only pkgtype, lang and a fixed ver of 1; the
 * stock code is held by the base class but not sent.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSMarketStaticData extends BaseRDSRequestBean{


	
	public RequestRDSMarketStaticData(String stockCode, String tag){
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_Method_MarketStaticData);
	}
	
	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&lang=" + lang + "&ver=" + 1;
	}
}
