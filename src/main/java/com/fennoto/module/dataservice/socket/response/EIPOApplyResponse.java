/*
 * IPO application answer: the base result, errmsg and session plus the order_id element.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to an IPO subscription.
 */
@Root(name = "ipo_apply_response", strict = false)
public class EIPOApplyResponse extends BaseResponse {
    @Element(name = "order_id", required = false)
    public String order_id;
}
