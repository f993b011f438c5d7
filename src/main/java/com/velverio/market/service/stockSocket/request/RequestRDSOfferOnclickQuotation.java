/*
 * Builds an rds.ashx query where the code list is sent as code and the single stock code is sent
 * as call.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSOfferOnclickQuotation extends BaseRDSRequestBean {

	String mStockCode;
	int mVal;
	int mCn;
	/**
	 * val and cn are stored before setStext because setStext reads them; with val 2 and cn 10 the
	 * text ends in "&val=2&cn=10".
	 */
	public RequestRDSOfferOnclickQuotation(String stockCodeList, String stockCode,int val,int cn, String tag) {
		super(stockCode, tag);
		mStockCode = stockCode;
		mVal = val;
		mCn = cn;
		setStext(RDSPkgTypeMethods.RDS_OFFER_ONCLICK_QUOTATION, stockCodeList);
	}

	@Override
	public void setStext(String pkgType ,String stockCodeList){
		stext = "rds.ashx?pkgtype=" + pkgType + "&code=" + stockCodeList + "&call=" + mStockCode + "&val=" + mVal + "&cn=" + mCn;
	}
	
}
