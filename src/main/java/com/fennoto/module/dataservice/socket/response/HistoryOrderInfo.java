package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "history_order_response", strict = false)
public class HistoryOrderInfo extends BaseResponse {
}
