/*
 * Models a tracking-reminder response: a result code and message, then for one code and trade date
 * a list of reminder groups, each tagged with a remind type and holding its reminder entries.
 */
package com.velverio.market.module.quotes.bean;

import java.util.List;

public class StockTrackRemindResponse {

    public static String RemindType_ARK = "ArkTrack";
    public static String RemindType_Broker = "BrokerHoldTrack";
    public static String RemindType_NS = "NorthSouthTrack";
    public String msg;
    public int result;
    public DataBean data;

    public static class DataBean {
        public String code;
        public int tradeDate;
        public List<TrackRemind2VosBean> trackRemind2Vos;

        public static class TrackRemind2VosBean {
            public String remindType;
            public List<RemindListsBean> remindLists;

            public static class RemindListsBean {
                public String trackMessage;
                public String startTime;
                public String entriesId;
                public String trackTtitle;
                public String endTime;
                public String description;
                /**
                 * These two default to empty strings, so they stay non-null unless null is
                 * assigned later.
                 */
                public String institutionId = "";
                public String institutionName = "";
                public String imageUrl;
                public String thumbnailUrl;
                public String h5Link;
                public String url;
                public String trackType;
                public int pstatus;
                public int source;
                public int remark;  //多个机构数量
            }
        }
    }

    /**
     * Returns true only when the response, its data and the group list are all non-null; the list
     * may still be empty, and any group's remindLists may still be null.
     */
    public static boolean isNotNull(StockTrackRemindResponse obj) {
        return !(obj == null || obj.data == null || obj.data.trackRemind2Vos == null);
    }
}
