package com.evdevan.comm.service.base;

import com.evdevan.comm.service.response.Response;

/**
 * Called when a broker login succeeds but the trade account still has to be bound to a user.
 */
public interface NeedBindCallBack {
	void needBind(Response response, String userId, String token);
}
