/*
 * Holds a response whose data part carries a list of entries, each with a stock code, an id, a
 * title, a date string and an int type, all as public fields.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseStockChangeInfo extends BaseResponseBean {

    public DataBean data;

    public static class DataBean {
        public List<OutVoBean> outVoList;
    }

    public static class OutVoBean {

        public String stockCode;
        public String newId;
        public String title;
        public String bmDate;
        public int type;

    }
}
