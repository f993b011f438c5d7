/*
 * Builds the query text for a K-line request that carries start, end, count, power, type and ext,
 * and writes it into the inherited stext. Each constructor copies its arguments and sets vunit to
 * 1 when ReportBase.isSHKeChuangStockCode accepts the code. Only then does it build the text,
 * because the builders read those fields. The nine-argument constructor chooses between the plain
 * builder and setKlineStext1, which adds an hsgtmr parameter.
 */
package com.velverio.market.service.stockSocket.request;

import com.evdevan.comm.service.reportService.ReportBase;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

import unnamed.StringUtils;

public class RequestRDSKlineTime extends BaseRDSRequestBean{
	
	/**
	 * 是否除权:1：除权，0，不除权
	 */
	public String power;
	/**
	 * 唯一码
	 */
	public String ext;
	
	public String type;
	/**
	 * 长度，count为起始节点到当前的K线数据个数	起始节点的顺序也排列在内
	 */
	public String count;
	/**
	 * 起始节点K线数据的截至时间(当前交易时间默认不填(或填-1))
	 */
	public String start;
	public String end;
	
	public RequestRDSKlineTime(String stockCode, String tag, String type, String power, String ext, String start, String end, String count) {
		super(stockCode, tag);
		this.type = type;
		this.power = power;
		this.ext = ext;
		this.start = start;
		this.end = end;
		this.count = count;
		
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		
		setKlineStext(RDSPkgTypeMethods.RDS_Method_StockInfoKline);
	}
	
	public void setKlineStext(String pkgType){
		// Parameters follow code in the fixed order start, power, type, ext, count, end, vunit,
		// and the values are concatenated exactly as held.
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode +"&start=" + start +  "&power=" + power + "&type=" + type + "&ext=" + ext + "&count=" + count  + "&end=" + end + "&vunit=" + vunit;
	}
	
	/**
	 * 港股通模式下
	 * @param pkgType
	 * @param hsgtmr
	 */
	public void setKlineStext1(String pkgType, String hsgtmr){
		// Identical to setKlineStext except that hsgtmr is inserted right after code.
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCode + "&hsgtmr=" + hsgtmr +"&start=" + start +  "&power=" + power + "&type=" + type + "&ext=" + ext + "&count=" + count  + "&end=" + end + "&vunit=" + vunit;
	}
	
	public RequestRDSKlineTime(String stockCode, String tag, String type, String power, String ext, String start, String end, String count, String hsgtmr) {
		super(stockCode, tag);
		this.type = type;
		this.power = power;
		this.ext = ext;
		this.start = start;
		this.end = end;
		this.count = count;
		
		if (ReportBase.isSHKeChuangStockCode(stockCode)) {
			vunit = 1;
		}
		
		// When hsgtmr is null or empty, the plain query without hsgtmr is built.
		if (StringUtils.isEmpty(hsgtmr)){
			setKlineStext(RDSPkgTypeMethods.RDS_Method_StockInfoKline);
		} else {
			setKlineStext1(RDSPkgTypeMethods.RDS_Method_StockInfoKline, hsgtmr);
		}
	}
}
