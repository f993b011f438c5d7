package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the new-stock home page: the stocks open for subscription, those whose allotment
 * results are out, those trading on the grey market today, listing today and waiting to list.
 */
public class ResponseNewStockHomePage extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ApplystocksBean> applystocks = new ArrayList<>();
        public List<ApplystocksBean> resultstocks = new ArrayList<>();
        public List<ApplystocksBean> anpanstocks = new ArrayList<>();
        public List<ApplystocksBean> liststocks = new ArrayList<>();
        public List<ApplystocksBean> waitliststocks = new ArrayList<>();

        /** A new stock of one of the lists. */
        public static class ApplystocksBean implements Serializable {
            public String code;
            public String name;
        }
    }
}
