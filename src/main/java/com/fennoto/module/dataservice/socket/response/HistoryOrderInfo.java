package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The orders placed over a period (rows as today's orders have them).
 */
@Root(name = "history_order_response", strict = false)
public class HistoryOrderInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public TodayOrderInfoResp.Records records;
}
