/*
 * Lists the IPOs of a market within a date range, with hideOverdue sent as a string, under
 * ipo_list_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ipo_list_request")
public class IPOListRequestParams extends BaseRequestParams {
    public String market;
    public String begin_date;
    public String end_date;
    public String hideOverdue;
}
