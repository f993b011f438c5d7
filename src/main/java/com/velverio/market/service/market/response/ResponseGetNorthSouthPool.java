package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * A page of the Stock Connect pool: the date of the data, a notice, and the stocks with the day
 * they came into the pool, their change since then and today's change.
 */
public class ResponseGetNorthSouthPool extends BaseResponseBean {
    public DataBean data;

    public static class DataBean {
        public String updateDate;
        public String notice;
        public List<NorthSouthPoolVo3sBean> northSouthPoolVo3s;
    }

    public static class NorthSouthPoolVo3sBean {
        public String stockCode;
        public String stockName;
        /** yyyy/MM/dd */
        public String poolInDate;
        /** change since the stock came into the pool, in percent */
        public String priceChangePercent;
        /** today's change, in percent */
        public float chgper;
    }
}
