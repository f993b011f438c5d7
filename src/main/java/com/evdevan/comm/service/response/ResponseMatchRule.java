package com.evdevan.comm.service.response;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * One rule of a trading contest, kept per contest in BaseConfig.matchRuleHashMap.
 */
public class ResponseMatchRule extends BaseResponseBean {
}
