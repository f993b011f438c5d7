/*
 * Request to cancel the IPO application named by order_id, under ipo_cancel_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ipo_cancel_request")
public class IPOCancelRequestParams extends BaseRequestParams {
    public String order_id;
}
