/*
 * Pairs the search key with the items found for it, on top of the base result fields.
 */
package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfo;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stocks matching a search key.
 */
public class ResponseSearchStocks extends Response {
	private static final long serialVersionUID = 1L;

	public String m_searchKey = "";
	/**
	 * The field is typed as List and starts as an empty ArrayList.
	 */
	public List<ItemSearchInfo> m_items = new ArrayList<ItemSearchInfo>();
}
