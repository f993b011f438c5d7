/*
 * Sent as cash_io_request; begin_date, end_date and bussiness appear only when non-null.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cash_io_request")
public class CashIORequestParams extends BaseRequestParams {
    public String begin_date;
    public String end_date;
    public String bussiness;
}
