/*
 * Response listing a user's subscriptions. Each entry holds ids, a stock code, the subscription
 * type and its date, all as strings.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetUserSubscribe extends BaseResponseBean {
    public List<ListBean> data;

    public static class ListBean {
        public String id;
        public String uid;
        public String stockCode; // 0是板块
        public String subscribeType;
        public String subscribeDate;

    }
}
