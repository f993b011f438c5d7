/*
 * Single-method callback that receives the Response of a successful request.
 */
package com.evdevan.comm.service.base;

import com.evdevan.comm.service.response.Response;

public interface SuccessCallBack {
	void success(Response response);
}
