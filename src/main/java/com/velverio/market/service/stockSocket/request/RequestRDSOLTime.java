/*
 * Builds intraday query text in three variants chosen by the constructor: code only, code with
 * period, or code with period and an hsgtim value. Both builders set vunit to 1 for codes accepted
 * by isSHKeChuangStockCode before writing stext, so that value reaches the query. period is
 * assigned before the builder is called because both builders read it.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.service.reportService.ReportBase;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSOLTime extends BaseRDSRequestBean{

	String period; // 期权股票类型

	public RequestRDSOLTime(String stockCode, String tag) {
		super(stockCode, tag);
		setStextNoLangWithVolUnit(RDSPkgTypeMethods.RDS_Method_OLTime);
	}

	@Override
	public void setStextNoLangWithVolUnit(String pkgType){
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		// The two-argument constructor leaves period unset, so it gets the short form; a non-empty
		// period adds period and a fixed count of 400.
		if (TextUtils.isEmpty(period)) {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&vunit=" + vunit;
		}else {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&period=" + period + "&vunit=" + vunit + "&count=400";
			LogUtils.d("RequestRDSOLTime:" + stext);
		}
	}

	/**
	 * 期权股票分时
	 * @param stockCode
	 * @param period
	 * @param tag
     */
	public RequestRDSOLTime(String stockCode, String period, String tag) {
		super(stockCode, tag);
		this.period = period;
		setStextNoLangWithVolUnit(RDSPkgTypeMethods.RDS_Method_OLTime);
	}

	/**
	 * 港股通模式下
	 * @param stockCode
	 * @param period
	 * @param tag
	 * @param hsgtim
     */
	public RequestRDSOLTime(String stockCode, String period, String tag, String hsgtim) {
		super(stockCode, tag);
		this.period = period;
		setStextNoLangWithVolUnit(RDSPkgTypeMethods.RDS_Method_OLTime, hsgtim);
	}

	/**
	 * @param pkgType
	 * @param hsgtim
     */
	public void setStextNoLangWithVolUnit(String pkgType, String hsgtim){
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		// This builder always sends period; hsgtim decides only whether an hsgtim parameter is
		// appended, and count is never sent here.
		if (TextUtils.isEmpty(hsgtim)) {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&vunit=" + vunit + "&period=" + period;
		}else {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&period=" + period + "&vunit=" + vunit + "&hsgtim=" + hsgtim;
		}
	}
}
