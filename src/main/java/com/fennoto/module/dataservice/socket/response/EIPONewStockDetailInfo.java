/*
 * Parses ipo_detail_response in three levels: records holds one row per IPO, each row holds inline
 * apply_init_info groups, and each group holds row tiers of quantity and amount. Two nested
 * classes are both named RowItem; inside ApplyInitInfo the name means the tier, elsewhere it means
 * the IPO row.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Subscription steps (quantity and amount) of one IPO, grouped under its row.
 */
@Root(name = "ipo_detail_response", strict = false)
public class EIPONewStockDetailInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    /**
     * Checks only the top-level IPO rows, so a row with no apply_init_info groups still counts as
     * data.
     */
    public static boolean isNotNull(EIPONewStockDetailInfo info) {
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
            @Attribute(name = "ccy_code", required = false)
            public String ccy_code;
            @Attribute(name = "offer_price", required = false)
            public String offer_price;
            /** The quantities that can be applied for; the first group is the one offered. */
            @ElementList(inline = true, name = "apply_init_info", required = false)
            public List<ApplyInitInfo> applyInitInfos;
        }

        /**
         * Each group repeats inline inside the IPO row and wraps its own row elements.
         */
        @Root(name = "apply_init_info", strict = false)
        public static class ApplyInitInfo implements Serializable {
            /**
             * Here RowItem resolves to ApplyInitInfo.RowItem, the nearer nested class, not
             * Records.RowItem.
             */
            @ElementList(inline = true, name = "row", required = false)
            public List<RowItem> row;

            /** One tier: a number of shares (whole lots) and what it costs with fees. */
            @Root(name = "row", strict = false)
            public static class RowItem implements Serializable {
                @Attribute(name = "apply_qty", required = false)
                public String apply_qty;
                @Attribute(name = "apply_amount", required = false)
                public String apply_amount;
            }
        }
    }
}
