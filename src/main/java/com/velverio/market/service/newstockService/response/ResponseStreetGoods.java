package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Grey-market (street goods) trading of a new stock, a row per day: date (yyyymmdd), exercise
 * ratio, turnover, volume and exercised volume.
 */
public class ResponseStreetGoods extends BaseResponseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String date;
        public String jiehuobi;
        public String chengjiaoe;
        public String chengjiaoliang;
        public String jiehuoliang;
    }
}
