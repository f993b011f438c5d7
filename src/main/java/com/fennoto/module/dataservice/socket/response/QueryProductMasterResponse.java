/*
 * Maps a query_product_master_response reply onto BaseResponse plus a records element holding
 * inline row elements, each read from five attributes into RowItem. Its isNotNull is stricter than
 * in the other record replies, because it requires a non-empty row list.
 */
package com.fennoto.module.dataservice.socket.response;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "query_product_master_response", strict = false)
public class QueryProductMasterResponse extends BaseResponse {
    @Element(name = "records", required = false)
    public Records records;

    @Root(name = "records", strict = false)
    public static class Records {
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem {
            @Attribute(name = "share", required = false)
            public String share;
            @Attribute(name = "stock_name", required = false)
            public String stock_name;
            @Attribute(name = "ccy_code", required = false)
            public String ccy_code;
            @Attribute(name = "stock_code", required = false)
            public String stock_code;
            @Attribute(name = "market_code", required = false)
            public String market_code;
        }
    }


    /**
     * Walks the null chain response, records, records.row, then checks the list size. Example:
     * records present with zero rows gives false, and a null row skips the inner branch and
     * reaches the final false.
     */
    public static boolean isNotNull(QueryProductMasterResponse response) {
        if (response != null) {
            if (response.records != null) {
                if (response.records.row != null) {
                    return response.records.row.size() != 0;
                }
            } else {
                return false;
            }
        }
        return false;
    }
}
