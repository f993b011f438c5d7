/*
 * Builds a request on the rds.ashx path rather than RDS.do, sending only the package type, the
 * stock code and a fixed val of 1, with no lang.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSOfferOnclickNumber extends BaseRDSRequestBean {

	public RequestRDSOfferOnclickNumber(String stockCode, String tag) {
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_OFFER_ONCLICK_NUMBER,stockCode);
	}
	
	@Override
	public void setStext(String pkgType ,String code){
		stext = "rds.ashx?pkgtype=" + pkgType + "&code=" + code  + "&val=" + 1;
	}
}
