/*
 * Request for the orders between begin_date and end_date, sent under the root element
 * history_order_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "history_order_request")
public class HistoryOrderRequestParams extends BaseRequestParams {
    /** yyyy/MM/dd, both days included. */
    public String begin_date;
    public String end_date;
}
