/*
 * Reply carrying only the base result, message and account fields.
 */
package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.response.Response;

public class ResponseComment extends Response {
	private static final long serialVersionUID = 1L;
}
