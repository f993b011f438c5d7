/*
 * Response whose data is a list of entries, each carrying a single fund string.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetArkStockFund extends BaseResponseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String fund;
    }
}
