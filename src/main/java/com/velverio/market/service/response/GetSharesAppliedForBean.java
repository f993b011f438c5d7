/*
 * Response holder whose data object keeps cost, days, currency and lot as strings, plus a list of
 * rows where each row is a positional list of strings.
 */
package com.velverio.market.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetSharesAppliedForBean extends BaseResponseBean {
    /**
     * cost : 74605.6
     * days : 3
     * currency : HKD
     * lot : 1000
     * list : [["2015-04-27","1000","ok",""],["2015-04-24","3000","ok",""]]
     */

    public DataBean data;

    /**
     * Numeric values such as cost and lot stay as text here, so readers must parse them.
     */
    public static class DataBean {
        public String cost;
        public String days;
        public String currency;
        public String lot;
        /**
         * ["2015-04-27","1000","ok",""]
         */

        public List<List<String>> list;
    }
}
