package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetArkFundList extends BaseResponseBean {
    public List<DataBean> data;

    /**
     * DataBean is a non-static inner class, so each instance holds a reference to an enclosing
     * GetArkFundList and cannot be created without one.
     */
    public class DataBean {
        /**
         * name : ARK Innovation ETF
         * update_time : 2021-01-29 00:00:00.0
         * inception_date : 2014-10-31
         * expense_ratio_pct : 0.75
         * exchange : BATS
         * netassets_last : 27276748266
         * fundurl : /zh/stocks/US/etfs/etf-info/ark_innovation
         * cusip : 42542E700
         * create_time : 2018-07-20 12:33:20.0
         * isin : US42542E7004
         * ticker : ARKK
         * jybchnname : ARK Innovation ETF
         * jybcode : US#ARKK
         * type : Income
         */

        public String name;
        public String update_time;
        public String inception_date;
        public String expense_ratio_pct;
        public String portfolio_manager;
        public String exchange;
        public String intro;
        /**
         * Kept as text. Parse it to long, not int, because 27276748266 is past int's 2147483647.
         */
        public String netassets_last;
        public String fundurl;
        public String cusip;
        public String create_time;
        public String isin;
        public String ticker;
        public String fundcompany;
        public String jybchnname;
        public String jybcode;
        public String type;
    }
}
