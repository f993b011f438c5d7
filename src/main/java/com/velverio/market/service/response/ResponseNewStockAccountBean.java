/*
 * Response holder whose data is a list of account entries, each with ids, name, capital and
 * timestamps, plus a boolean flag absent from the sample JSON.
 */
package com.velverio.market.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseNewStockAccountBean extends BaseResponseBean {
    /**
     * id : 14
     * accountName : 8848
     * accountCapital : 5000000
     * jybId : 2048353
     * createOn : null
     * updateOn : null
     */
    public List<DataBean> data;
    public static class DataBean {
        public int id;
        public String accountName;
        /**
         * Starts as an empty string rather than null when the object is constructed normally.
         */
        public String accountCapital = "";

        public int jybId;
        public String createOn;

        public String updateOn;
        public boolean mIsPitchOn = false;

    }
}
