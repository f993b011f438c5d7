package com.velverio.market.module.quotes.bean;

import com.velverio.market.service.stockSocket.response.BaseRDSResponse;

import java.util.List;

/**
 * result is an Integer and may be null when absent, so unboxing it needs a null check. list may
 * also be null.
 */
public class ResponseMarketStockList extends BaseRDSResponse {

	
	/** 总个数 **/
	public String total;	
	/** 		1:timeout
				0：OK
				-10：服务不可用
				-11：服务不存在 
	
				业务返回码。		
				0：数据返回正确
				-1：用户未登录
				-2：参数错误**/
	public Integer result;
	/** 错误信息。**/
	public String msg;
	// 单只股票
	public List<MarketStockList> list;
	
}
