/*
 * A Response subtype with no data of its own beyond the base fields.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.response.Response;

public class ResponseModifyMyStocks extends Response {
	private static final long serialVersionUID = 1L;
}
