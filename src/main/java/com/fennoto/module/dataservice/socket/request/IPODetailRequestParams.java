/*
 * Request for one IPO's details by market, stock_code and a date range, under ipo_detail_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ipo_detail_request")
public class IPODetailRequestParams extends BaseRequestParams {
    public String market;
    public String stock_code;
    public String begin_date;
    public String end_date;
}
