package com.evdevan.comm.service.stockPickingService;

import java.io.Serializable;

/**
 * One stock-picking subject of a list: its serial number, title and summary.
 */
public class SubjectInList implements Serializable {
	private static final long serialVersionUID = 1L;

	public String m_serialno = "";
	public String m_title = "";
	public String m_summary = "";
}
