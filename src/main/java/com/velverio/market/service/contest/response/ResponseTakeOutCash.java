package com.velverio.market.service.contest.response;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * Answer of a contest registration: the result and its message (the locked cash is in the contest).
 */
public class ResponseTakeOutCash extends BaseResponseBean {
}
