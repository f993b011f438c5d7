/*
 * Builds a query for the RDS_REQUEST_PKG100 package, either with only code and lang or, through
 * the four-argument constructor, with sortid and sort appended. Both builders call setLang()
 * before reading lang, and the sorted form also logs the finished text.
 */
package com.velverio.market.service.stockSocket.request;

import com.apkfuns.logutils.LogUtils;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSPkg100 extends BaseRDSRequestBean{

	public RequestRDSPkg100(String stockCode, String tag) {
		super(stockCode, tag);
		setStext(RDSPkgTypeMethods.RDS_REQUEST_PKG100);
	}
	
	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang;
	}

	public void setStextWithSort(String pkgType, int sortid, int sort){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&lang=" + lang + "&sortid=" + sortid + "&sort=" + sort;
		LogUtils.d("stext:" + stext);
	}

	public RequestRDSPkg100(String stockCode, String tag, int sortid, int sort){
		super(stockCode, tag);
		setStextWithSort(RDSPkgTypeMethods.RDS_REQUEST_PKG100, sortid, sort);
	}

}
