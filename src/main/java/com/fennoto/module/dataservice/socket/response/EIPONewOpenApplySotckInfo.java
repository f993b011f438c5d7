package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * IPOs open for subscription.
 */
@Root(name = "ipo_list_response", strict = false)
public class EIPONewOpenApplySotckInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    public static boolean isNotNull(EIPONewOpenApplySotckInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class Records implements Serializable {
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            @Attribute(name = "market_code", required = false)
            public String market_code;
            @Attribute(name = "ccy_code", required = false)
            public String ccy_code;
            @Attribute(name = "offer_price", required = false)
            public String offer_price;
            @Attribute(name = "stop_time", required = false)
            public String stop_time;
            @Attribute(name = "apply_qty", required = false)
            public String apply_qty;
            @Attribute(name = "apply_amount", required = false)
            public String apply_amount;
        }
    }
}
