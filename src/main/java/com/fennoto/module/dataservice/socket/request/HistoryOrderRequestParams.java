package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "history_order_request")
public class HistoryOrderRequestParams extends BaseRequestParams {
}
