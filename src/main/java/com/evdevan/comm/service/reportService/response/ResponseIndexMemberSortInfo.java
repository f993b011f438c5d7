package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * Members of an index sorted by change or by contribution to the index.
 */
public class ResponseIndexMemberSortInfo extends Response {
	private static final long serialVersionUID = 1L;

	public ArrayList<CommonRow> m_rows = new ArrayList<CommonRow>();
}
