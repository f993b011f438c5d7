package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.service.reportService.stockdata.ColDescript;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * One page of a sorted list (sector, ranking): its rows, the column descriptions and the total
 * count of rows on the server.
 */
public class ResponseBlockSortInfo extends Response {
	private static final long serialVersionUID = 1L;

	public String m_total = "0";
	public ArrayList<ColDescript> m_colsDrscript = new ArrayList<ColDescript>();
	public ArrayList<CommonRow> m_rows = new ArrayList<CommonRow>();
}
