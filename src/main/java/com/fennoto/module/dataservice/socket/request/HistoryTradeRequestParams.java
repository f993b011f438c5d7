package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "history_trade_request")
public class HistoryTradeRequestParams extends BaseRequestParams {
}
