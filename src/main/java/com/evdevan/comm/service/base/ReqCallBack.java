package com.evdevan.comm.service.base;

public interface ReqCallBack<T> {
	void success(T response);

	void fail(T response);
}
