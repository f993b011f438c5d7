package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The executions of a period: one order row each, with its filled quantity, price and time.
 */
@Root(name = "history_trade_detail_response", strict = false)
public class HistoryTradeDetailInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        @ElementList(inline = true, name = "row", required = false)
        public List<OrderInfoResp> row;
    }
}
