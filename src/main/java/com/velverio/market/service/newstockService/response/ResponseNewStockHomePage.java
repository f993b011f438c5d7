package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the new-stock home page: the stocks open for subscription.
 */
public class ResponseNewStockHomePage extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ApplystocksBean> applystocks = new ArrayList<>();

        /** A stock open for subscription. */
        public static class ApplystocksBean implements Serializable {
            public String code;
            public String name;
        }
    }
}
