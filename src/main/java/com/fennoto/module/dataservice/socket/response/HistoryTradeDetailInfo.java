package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "history_trade_detail_response", strict = false)
public class HistoryTradeDetailInfo extends BaseResponse {
}
