/*
 * Carries the page number, page size, stock code and an int type for a shareholding-analysis
 * request, all as public fields that the constructor sets together.
 */
package com.velverio.market.service.market.request;

public class RequestStockAnalysisShareholding {
	public int pageNo;
	public int pageSize;
	public String stockCode;
	public int type;

	public RequestStockAnalysisShareholding(int pageNo, int pageSize, String stockCode, int type){
		this.pageNo   = pageNo;
		this.pageSize = pageSize;
		this.stockCode= stockCode;
		this.type     = type;
	}
}
