/*
 * Builds a top-N query from an integer code plus subsec, asc, top, block, base, start and cn, with
 * lang added after setLang(). Both constructors fill the fields and then call setStext, and the
 * stock code passed to the base class is not part of the query.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSTopN extends BaseRDSRequestBean{
	
	public int code;
	public int subsec;
	public int asc;
	public int top;
	public String block;
	public String base;
	/**
	 * 起始节点
	 */
	public int start;
	/**
	 * 请求K线数据个数
	 */
	public int cn;
	
	public RequestRDSTopN(String stockCode, String tag, int code, int asc, int subsec, int top, String block, String base, int start, int cn) {
		super(stockCode, tag);
		this.code = code;
		this.subsec = subsec;
		this.asc = asc;
		this.top = top;
		this.block = block;
		this.base = base;
		this.start = start;
		this.cn = cn;
		setStext(RDSPkgTypeMethods.RDS_Method_TopN);
	}
	
	@Override
	public void setStext(String pkgType){
		setLang();
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&subsec=" + subsec + "&asc=" + asc + "&top=" + top + "&block=" + block + "&base=" + base + "&start=" + start + "&cn=" + cn + "&lang=" + lang;
	}

	/**
	 * This constructor takes no subsec, so the field keeps its int default and the query sends
	 * "&subsec=0".
	 */
	public RequestRDSTopN(String stockCode, String tag, int code, int asc, int top, String block, String base, int start, int cn){
		super(stockCode, tag);
		this.code = code;
		this.asc = asc;
		this.top = top;
		this.block = block;
		this.base = base;
		this.start = start;
		this.cn = cn;
		setStext(RDSPkgTypeMethods.RDS_Method_TopN);
	}
}
