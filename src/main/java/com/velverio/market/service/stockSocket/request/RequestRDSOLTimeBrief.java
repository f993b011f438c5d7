/*
 * Builds a brief intraday query the same way as the full intraday request, but with the
 * RDS_Method_OLTime_Brief package type. vunit is set to 1 for codes that isSHKeChuangStockCode
 * accepts. A non-empty period, which only the three-argument constructor sets and does so before
 * the builder runs, adds period and a fixed count of 400.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.service.reportService.ReportBase;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSOLTimeBrief extends BaseRDSRequestBean{

	String period; // 期权股票类型

	public RequestRDSOLTimeBrief(String stockCode, String tag) {
		super(stockCode, tag);
		setStextNoLangWithVolUnit(RDSPkgTypeMethods.RDS_Method_OLTime_Brief);
	}

	@Override
	public void setStextNoLangWithVolUnit(String pkgType){
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		if (TextUtils.isEmpty(period)) {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&vunit=" + vunit;
		}else {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&period=" + period + "&vunit=" + vunit + "&count=400";
			LogUtils.d("RequestRDSOLTime:" + stext);
		}
	}


	public RequestRDSOLTimeBrief(String stockCode, String period, String tag) {
		super(stockCode, tag);
		this.period = period;
		setStextNoLangWithVolUnit(RDSPkgTypeMethods.RDS_Method_OLTime_Brief);
	}

}
