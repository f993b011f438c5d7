package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.service.reportService.stockdata.ColDescript;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;
import java.util.Vector;

/**
 * One page of a sorted list (sector, ranking): its rows, the column descriptions and the total
 * count of rows on the server.
 */
public class ResponseBlockSortInfo extends Response {
	private static final long serialVersionUID = 1L;

	public String m_total = "0";
	public Vector<ColDescript> m_colsDrscript = new Vector<ColDescript>();
	public ArrayList<CommonRow> m_rows = new ArrayList<CommonRow>();
}
