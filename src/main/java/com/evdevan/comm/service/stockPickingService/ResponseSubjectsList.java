/*
 * Subjects of a list call, filled by the parser only when result is 1 and empty otherwise.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.response.Response;

import java.util.Vector;

public class ResponseSubjectsList extends Response {
	private static final long serialVersionUID = 1L;

	public Vector<SubjectInList> m_subjects = new Vector<SubjectInList>();
}
