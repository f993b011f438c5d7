/*
 * Builds a query for RDS_Method_StockInfoRP data with code, lv and lang.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSStockRP extends BaseRDSRequestBean {
	
	private String lv;

	public RequestRDSStockRP(String stockCode, String tag) {
		super(stockCode, tag);
		// The two-argument constructor goes through the inherited setStextWithVolUnit rather than
		// the setStext defined here, and it leaves lv unset.
		setStextWithVolUnit(RDSPkgTypeMethods.RDS_Method_StockInfoRP, stockCode);
	}

	/**
	 * The single parameter is read as a stock code because the package type is fixed; an empty lv
	 * becomes "1" and stays stored in the field.
	 */
	@Override
	public void setStext(String stockCode){
		setLang();
		if (TextUtils.isEmpty(lv)) {
			lv = "1";
		}
		stext = "RDS.do?pkgtype=" + RDSPkgTypeMethods.RDS_Method_StockInfoRP + "&code=" + stockCode + "&lv=" + lv + "&lang=" + lang;
	}
	
	public RequestRDSStockRP(String stockCode, String lv, String tag) {
		super(stockCode, tag);
		this.lv = lv;
		setStext(stockCode);
	}

}
