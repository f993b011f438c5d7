/*
 * Reply holding StockLabelList entries, each with its labels, on top of the base result and
 * message fields; the list starts empty.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

public class ResponseStockLabelList extends Response {
	private static final long serialVersionUID = 1L;

	public ArrayList<StockLabelList> m_lists = new ArrayList<StockLabelList>();
}
