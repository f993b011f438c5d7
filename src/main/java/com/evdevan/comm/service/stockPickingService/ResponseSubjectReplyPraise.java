/*
 * Praise reply with no fields beyond the result and msg from Response.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.response.Response;

public class ResponseSubjectReplyPraise extends Response {
	private static final long serialVersionUID = 1L;
}
