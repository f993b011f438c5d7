/*
 * IPO edit answer: the base result, errmsg and session plus the order_id element.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to changing an IPO subscription.
 */
@Root(name = "ipo_edit_response", strict = false)
public class EIPOUpdateResponse extends BaseResponse {
    @Element(name = "order_id", required = false)
    public String order_id;
}
