/*
 * Maps a dividend-history response: data is a list of DataBean rows, one per dividend event, with
 * every field kept as the raw string from the response.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Warrants Description : 分红信息
 */

public class GetBriefDividendBean extends BaseResponseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * Symbol : 00001
         * Event : Cash Dividend
         * Details : Final Dividend
         * CashAmount : 1.1437000000 Unit/Shd
         * Ex_date : 195.55
         * PaymentDate : 2018-06-08
         * DateAnnounced : 2018-04-10
         * YearEnd : 2017-12-31
         * RecordDate : 2018-06-04
         */

        public String Symbol;
        public String Event;
        public String Details;
        /**
         * Holds text with a unit suffix, as in the sample "1.1437000000 Unit/Shd", so the number
         * must be separated from the suffix before parsing.
         */
        public String CashAmount;
        public String Ex_date;
        public String PaymentDate;
        public String DateAnnounced;
        public String YearEnd;
        public String RecordDate;
    }
}
