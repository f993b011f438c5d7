/*
 * Builds a ranking query whose code parameter is the integer ranking field, not a stock code, so
 * the stock code given to the base class never appears in the text. Three constructors fill the
 * same fields and then call setStext, which sends every field, with lang added after setLang().
 * The first and third constructors fix wsvalue and bmpsrc at 0, and only the first two set subsec.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

public class RequestRDSRank extends BaseRDSRequestBean{

	/**
	 * 以何字段的排行榜，见附录一
	 */
	public int code;
	/**
	 * 0:降序,1:升序
	 */
	public int asc;
	/**
	 * 首n
	 */
	public int top;
	public String group;
	public String security;
	public String field;
	/**
	 * 起始节点
	 */
	public int start;
	/**
	 * 请求K线数据个数
	 */
	public int cn;
	/**
	 * 子榜单类型，0:默认榜单;1:深证A股子榜;2:深证B股子榜;3:沪证A股子榜;4:沪证B股子榜;
	 */
	public int subsec;
	/**
	 * 繁多，默认为 0，1=繁体，2 为马来文，下同（可选参数）
	 */
	private int wsvalue;

	private int bmpsrc;
	
	public RequestRDSRank(int subSec, String tag, int code, int asc, int top, String group, String security, String field, int start, int cn) {
		// This constructor takes no stock code, so the base class gets an empty string.
		super("", tag);
		this.code = code;
		this.asc = asc;
		this.top = top;
		this.group = group;
		this.security = security;
		this.field = field;
		this.start = start;
		this.cn = cn;
		this.subsec = subSec;
		wsvalue = 0;
		bmpsrc = 0;
		setStext(RDSPkgTypeMethods.RDS_Method_Rank);
	}
	
	public RequestRDSRank(String stockCode, String tag, int code, int asc, int top, String group, String security, String field, int start, int cn, int subsec, int wsvalue, int bmpsrc){
		super(stockCode, tag);
		this.code = code;
		this.asc = asc;
		this.top = top;
		this.group = group;
		this.security = security;
		this.field = field;
		this.start = start;
		this.cn = cn;
		this.subsec = subsec;
		this.wsvalue = wsvalue;
		this.bmpsrc = bmpsrc;
		setStext(RDSPkgTypeMethods.RDS_Method_Rank);
	}

	/**
	 * subsec is not assigned here, so it keeps its int default and the query sends "&subsec=0".
	 */
	public RequestRDSRank(String stockCode, String tag, int code, int asc, int top, String group, String security, String field, int start, int cn){
		super(stockCode, tag);
		wsvalue = 0;
		bmpsrc = 0;
		this.code = code;
		this.asc = asc;
		this.top = top;
		this.group = group;
		this.security = security;
		this.field = field;
		this.start = start;
		this.cn = cn;
		setStext(RDSPkgTypeMethods.RDS_Method_Rank);
	}
	
	@Override
	public void setStext(String pkgType){
		setLang();
		
		// With code 1, asc 0 and top 10, the part after pkgtype reads "&code=1&asc=0&top=10", and
		// the other fields follow in the order written.
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + code + "&asc=" + asc + "&top=" + top + "&group=" + group + "&security=" + security + "&field=" + field + "&start=" + start + "&cn=" + cn + "&lang=" + lang+ "&subsec=" + subsec + "&wsvalue=" + wsvalue + "&bmpsrc=" + bmpsrc;
	}

}
