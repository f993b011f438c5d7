/*
 * Parses today_order_response into records of OrderInfoResp rows. HistoryOrderInfo reuses the same
 * Records type, so one row shape serves both replies.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Today's orders.
 */
@Root(name = "today_order_response", strict = false)
public class TodayOrderInfoResp extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * True only if the chain down to the row list is present and holds at least one order.
     */
    public static boolean isNotNull(TodayOrderInfoResp info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    /**
     * A change to this class also changes how history_order_response is parsed.
     */
    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        @ElementList(inline = true, name = "row", required = false)
        public List<OrderInfoResp> row;
    }
}
