/*
 * Builds an industry block query: the industry string goes to the base class in the stock-code
 * slot and is sent as ind, together with market, lang and a fixed val of 1.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSMarketIndustryBlocksData extends BaseRDSRequestBean{


	public RequestRDSMarketIndustryBlocksData(String industry, String market, String tag) {
		super(industry, tag);
		setStext(RDSPkgTypeMethods.RDS_STOCK_BRIEF_INDUSTRY_ZDF, market, industry);
	}
	
	public void setStext(String pkgType, String market, String industry){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&market=" + market + "&ind=" + industry + "&lang=" + lang  + "&val=" + 1;
	}
}
