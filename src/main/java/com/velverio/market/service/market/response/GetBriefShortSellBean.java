/*
 * Maps a short-selling response: data is a list of DataBean rows of string figures, and it starts
 * empty so a missing key leaves an empty list.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Warrants Description : 沽空资料
 */

public class GetBriefShortSellBean extends BaseResponseBean implements Serializable {


    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /**
         * Symbol : 02618
         * AvgDailyShares : 1054.22
         * CoverageDays : 5.5
         * Shares : 5798.2
         * TradeDate : 2018-06-11
         */

        public String Symbol;
        public String AvgDailyShares;
        public String CoverageDays;
        public String Shares;
        public String TradeDate;
        /**
         * A second group of lower-case fields follows. Shares and shares are distinct fields
         * mapped to keys that differ only in case.
         */
        public String stockcode;

        public String volume;
        public String amount;
        public String turnover;
        public String amountRatio;
        public String issuerdate;
        public String shares;
    }
}
