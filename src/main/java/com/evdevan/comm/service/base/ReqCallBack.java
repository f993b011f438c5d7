package com.evdevan.comm.service.base;

import com.evdevan.comm.service.response.Response;

/** The answer of a request; a raw ReqCallBack takes a Response. */
public interface ReqCallBack<T extends Response> {
	void success(T response);

	void fail(T response);
}
