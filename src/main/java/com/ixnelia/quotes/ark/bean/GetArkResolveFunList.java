/*
 * Response wrapper. Its data holds trade and update dates, the total fund holding value and a
 * per-fund list pairing each fund name with its value share, all as text.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetArkResolveFunList extends BaseResponseBean {
    public DataBean data;


    public static class DataBean {
        public String tradeDate;
        public String updateDate;
        public String fundValueTotal; // 基金持仓市值
        public List<ValuePercentBean> arkResolveFundListVos;

    }

    public static class ValuePercentBean {
        /**
         * fundName : ARKK
         * fundValuePercent : 0.13
         */

        public String fundName;
        public String fundValuePercent;

    }
}
