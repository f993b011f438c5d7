package com.velverio.market.service.newsStockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

/**
 * The encyclopedia entries (词条) about a stock: each entry's name and the id of its page.
 */
public class ResponseStockEntriesInfo extends BaseResponseBean {

    public ArrayList<ListBean> data;

    public static class ListBean {
        public String entriesId;
        public String name;
    }
}
