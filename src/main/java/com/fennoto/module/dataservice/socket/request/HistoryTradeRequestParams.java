/*
 * Request for the trades of one stock_code between two dates, sent under the root element
 * history_trade_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "history_trade_request")
public class HistoryTradeRequestParams extends BaseRequestParams {
    public String stock_code;
    /** yyyy/MM/dd, both days included. */
    public String begin_date;
    public String end_date;
}
