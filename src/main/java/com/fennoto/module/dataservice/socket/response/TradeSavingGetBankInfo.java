/*
 * Maps a query_bank_account_response XML element: optional records hold inline row elements whose
 * attributes carry one bank account each, and isNotNull tells callers whether at least one row
 * arrived.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Bank accounts registered for the account.
 */
@Root(name = "query_bank_account_response", strict = false)
public class TradeSavingGetBankInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public records records;

    /**
     * True only when there is a response, a records element and a non-empty row list; a null reply
     * or a reply without rows gives false.
     */
    public static boolean isNotNull(TradeSavingGetBankInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class records implements Serializable {
        /**
         * inline=true reads the row elements directly under records, with no wrapping list
         * element.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "bank_id", required = false)
            public String bank_id;
            @Attribute(name = "bank_name", required = false)
            public String bank_name;
            @Attribute(name = "bank_user_id", required = false)
            public String bank_user_id;
            @Attribute(name = "ccy", required = false)
            public String ccy;
            @Attribute(name = "fps_id", required = false)
            public String fps_id;
        }
    }
}
