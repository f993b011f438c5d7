package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * The listing status of a new (or A/H) stock: the step it has reached (nowIndex) and the date of
 * each step, from the hearing to the first trading day.
 */
public class ResponseStockStatusBean extends Response {
    public DataBean data;

    public static class DataBean {
        public StockStatus stockStatus;
    }

    public static class StockStatus {
        public int nowIndex;
        public ArrayList<Step> deliveryTables = new ArrayList<>();
        public Step throughHearings;
        public Step applyStart;
        public Step applyEnd;
        public Step publish;
        public Step hiddenDisk;
        public Step list;
    }

    public static class Step {
        public String date;
    }
}
