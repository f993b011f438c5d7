/*
 * Tag reply; only the inherited result and msg are set.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.response.Response;

public class ResponseTag extends Response {
	private static final long serialVersionUID = 1L;
}
