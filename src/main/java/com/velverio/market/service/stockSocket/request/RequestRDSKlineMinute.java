/*
 * Builds the query text for a minute K-line request and stores it in the inherited stext field.
 * Both constructors copy their arguments into fields and set vunit to 1 for codes that
 * ReportBase.isSHKeChuangStockCode accepts. They then call setStext, which reads those fields, so
 * every assignment has to come before that call. The second constructor also fills period, which
 * switches setStext to the form that carries a period parameter.
 */
package com.velverio.market.service.stockSocket.request;

import android.text.TextUtils;

import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.utils.LogUtil;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSKlineMinute extends BaseRDSRequestBean{
	
	/**
	 * 请求1,5,15,30,60分钟K线，如果依此类推也将返回相应分钟数（一般用不上）
	 */
	public int min;
	
	public String end;
	public String endmin;
	public String count;
	
	public String period; // 期权股票类型
	
	/**
	 * 请求普通股票实时分钟
	 * @param stockCode 股票代码
	 * @param tag 工程TAG
	 * @param min 请求1,5,15,30,60分钟K线，如果依此类推也将返回相应分钟数（一般用不上）
	 * @param end
	 * @param endmin
	 * @param count
	 */
	public RequestRDSKlineMinute(String stockCode, String tag, int min, String end, String endmin, String count) {
		super(stockCode, tag);
		this.min = min;
		this.end = end;
		this.endmin = endmin;
		this.count = count;
		
		// This runs before setStext, so the vunit value 1 ends up in the query; other codes send
		// whatever vunit the base class holds.
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		
		LogUtil.i("5ri", end);
		
		setStext(RDSPkgTypeMethods.RDS_Method_StockMinuteKLine);
	}

	@Override
	public void setStext(String pkgType) {
		// Only the seven-argument constructor assigns period, so the first constructor always
		// takes this branch and sends no period parameter.
		if (TextUtils.isEmpty(period)) {
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&min=" + min + "&end=" + end + "&endmin=" + endmin + "&count=" + count + "&vunit=" + vunit;
		}else {
			// This is the same query with period placed right after code and ahead of min.
			stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&period=" + period + "&min=" + min + "&end=" + end + "&endmin=" + endmin + "&count=" + count + "&vunit=" + vunit;
		}
	}
	
	/**
	 * 请求期权股票实时分钟
	 * @param stockCode 股票代码
	 * @param tag 工程TAG
	 * @param min 请求1,5,15,30,60分钟K线，如果依此类推也将返回相应分钟数（一般用不上）
	 * @param end
	 * @param endmin
	 * @param count
	 */
	public RequestRDSKlineMinute(String stockCode, String period, String tag, int min, String end, String endmin, String count) {
		super(stockCode, tag);
		this.period = period;
		this.min = min;
		this.end = end;
		this.endmin = endmin;
		this.count = count;
		
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		
		setStext(RDSPkgTypeMethods.RDS_Method_StockMinuteKLine);
		
	}
}
