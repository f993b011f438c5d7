/*
 * Reads query_eDDA_response. records is not inline, so its rows sit inside a records wrapper
 * element.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * eDDA (direct debit) authorisations of the account, one row each.
 */
@Root(name = "query_eDDA_response", strict = false)
public class EddaQueryResponse extends BaseResponse {
    @ElementList(name = "records", required = false)
    public List<Records.RowItem> records;

    /**
     * Records only holds the RowItem type; no field of type Records exists.
     */
    public static class Records implements Serializable {
        /**
         * RowItem has no fields, so each row parses to an empty object, and strict = false lets
         * the parse skip its attributes without failing.
         */
        @Root(name = "row", strict = false)
        public static class RowItem implements Serializable {
        }
    }
}
