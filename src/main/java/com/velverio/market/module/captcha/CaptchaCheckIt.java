package com.velverio.market.module.captcha;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * Reply of a puzzle check; its result says whether the piece was put in place.
 */
public class CaptchaCheckIt extends BaseResponseBean {
}
