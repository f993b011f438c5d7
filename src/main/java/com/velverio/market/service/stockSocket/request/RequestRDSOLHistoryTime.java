/*
 * Builds the query text for a historical intraday request from code, type, date and ext. The
 * constructor stores those three values before calling setKlineStext, which reads them.
 * setKlineStext sets vunit to 1 for codes accepted by isSHKeChuangStockCode and sends ext under
 * the name ext1.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.reportService.ReportBase;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

/**
 * 请求分时历史数据
 */
public class RequestRDSOLHistoryTime extends BaseRDSRequestBean{
	
	/**
	 * 历史日期
	 */
	private String date;

	private String ext;
	
	/**
	 * 类型
	 */
	private String type;
	
	public RequestRDSOLHistoryTime(String stockCode, String type, String date, String ext, String tag) {
		super(stockCode, tag);
		this.type = type;
		this.date = date;
		this.ext = ext;
		setKlineStext(RDSPkgTypeMethods.RDS_METHOD_OLHistoryTime);
		
	}
	
	public void setKlineStext(String pkgType){
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}

		stext = "RDS.do?pkgtype=" +pkgType 
				+ "&code=" + stockCode 
				+ "&type=" + type 
				+ "&date=" + date 
				+ "&ext1=" + ext
				+ "&vunit=" + vunit
				+ "&lang=" + lang;
	}

}
