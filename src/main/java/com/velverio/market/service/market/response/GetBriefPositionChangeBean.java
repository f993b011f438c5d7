/*
 * Maps a shareholding-change response. data holds two max-percentage strings and two lists of rows
 * that share the InStoreChangeBean type: one for in-store changes and one for transfers.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Warrants Description : 股权变化Bean
 */

public class GetBriefPositionChangeBean extends BaseResponseBean implements Serializable {

    public DataBean data;

    public static class DataBean {

        public String maxDayPer;
        public String maxFromDayPer;
        /**
         * Both lists start empty, so a missing key leaves an empty list, but an explicit JSON null
         * still sets them to null.
         */
        public List<InStoreChangeBean> inStoreChangeList = new ArrayList<>();
        public List<InStoreChangeBean> transferChangeList = new ArrayList<>();
    }


    public static class InStoreChangeBean {
        /**
         * DayType : 0
         * ToTraderName : 大摩通道-納斯（紐）代理人	"
         * ShortName : 中芯国际
         * StockCode : 00981
         * FromDayPer : null
         * PublishDate : 2018-06-11
         * FromTraderName :
         * DayQty : 12.81
         * DayPer : 2.38
         */

        public int DayType;

        public String ToTraderName;
        public String ShortName;
        public String StockCode;
        public String FromDayPer;
        public String PublishDate;
        public String FromTraderName;
        public String DayQty;
        public String DayPer;
    }
}
