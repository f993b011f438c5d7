package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

/**
 * Lists stock-picking subjects of one kind (m_type, e.g. "recommend"), one page at a time.
 */
public class RequestSubjectsList extends RequestSmart {
	public String m_type = "";
	public int m_page = 1;

	@Override
	public String toParams() {
		try {
			jsonParams.put("type", m_type);
			jsonParams.put("page", m_page);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
