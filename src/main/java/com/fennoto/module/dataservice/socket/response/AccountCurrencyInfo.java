/*
 * Parses currency_response into records that hold one row per currency, each reading its code and
 * balances from XML attributes. isNotNull tells whether there is at least one row to read.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Cash per currency.
 */
@Root(name = "currency_response", strict = false)
public class AccountCurrencyInfo extends BaseResponse {
    @Element(name = "records", required = false)
    public records records;

    /**
     * Evaluated left to right, so a null info never reaches a field access; for example a reply
     * with an empty records element gives false.
     */
    public static boolean isNotNull(AccountCurrencyInfo info) {
        return info != null && info.records != null && info.records.row != null && !info.records.row.isEmpty();
    }

    @Root(name = "records", strict = false)
    public static class records implements Serializable {
        /**
         * inline = true means the row elements sit directly under records, with no wrapping list
         * element.
         */
        @ElementList(inline = true, name = "row", required = false)
        public List<RowItem> row;

        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
            @Attribute(name = "ccy_code", required = false)
            public String ccy_code;
            @Attribute(name = "balance", required = false)
            public String balance;
            /**
             * The Java name differs from the attribute: avail_bal is read into cash.
             */
            @Attribute(name = "avail_bal", required = false)
            /** The cash available (not frozen). */
            public String cash;
            @Attribute(name = "frozen_bal", required = false)
            public String frozen_bal;
        }
    }
}
