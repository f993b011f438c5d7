package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to cancelling an IPO subscription.
 */
@Root(name = "ipo_cancel_response", strict = false)
public class EIPOCancelResponse extends BaseResponse {
}
