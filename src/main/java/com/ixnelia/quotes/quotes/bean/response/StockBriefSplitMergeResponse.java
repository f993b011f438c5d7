/*
 * Holds a response whose data is directly a list of entries, each with public string fields
 * Details, Ex_date, Symbol and XR_Method.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class StockBriefSplitMergeResponse extends BaseResponseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String Details;
        public String Ex_date;
        public String Symbol;
        public String XR_Method;
    }
}
