/*
 * Maps a response whose data is a list of holding rows: company, ticker, codes such as cusip and
 * jybcode, flags, timestamps and a remark. Every field, including the flags is_diftcode and
 * is_stkshow, is a String, so a caller compares them as text such as "0".
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetArkStockList extends BaseResponseBean {
    public List<DataBean> data;

    public class DataBean {
        /**
         * company : Balanced
         * is_diftcode : 0
         * update_time : 2021-01-29 00:00:00.0
         * is_stkshow : 0
         * remark : 1/7  增加SWBI   代码表已经补充
         * jybchnname : 十备库2798
         * cusip : 020002101
         * create_time : 2018-07-24 11:58:34.0
         * ticker : AMP
         * jybcode : US#AMP
         */

        public String company;
        public String is_diftcode;
        public String update_time;
        public String is_stkshow;
        public String remark;
        public String jybchnname;
        public String cusip;
        public String create_time;
        public String ticker;
        public String jybcode;
    }
}
