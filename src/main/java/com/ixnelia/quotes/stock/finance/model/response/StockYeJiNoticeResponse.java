/*
 * Response type holding a list of notice entries, each keeping symbol, period code, short name,
 * purpose text and BMDate as raw strings with no parsing.
 */
package com.ixnelia.quotes.stock.finance.model.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class StockYeJiNoticeResponse extends BaseResponseBean {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * Symbol : JY20005.HK
         * Period : Q1
         * ShortName : HS1
         * Purpose : 预告一季报预增或预降
         * BMDate : 2022-04-30
         */

        public String Symbol;
        public String Period;
        public String ShortName;
        public String Purpose;
        public String BMDate;
    }
}
