/*
 * Response holder for one stock's event carousel: data holds the stock code and name plus a list
 * of entries, each with an int event type, a display string and an h5Url string, as in the sample
 * JSON.
 */
package com.velverio.market.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseStockEventCarouselInfo extends BaseResponseBean {


    /**
     * data : {"stockCode":"00700","stockName":"腾讯控股","eventCarouselList":[{"eventType":0,"eventCarouselContent":"2023-03-21 20:02 以五折现价回购","h5Url":""},{"eventType":0,"eventCarouselContent":"2023-03-21 20:02 内部人员买入 70,000股","h5Url":""},{"eventType":1,"eventCarouselContent":"2023-03-21 20:02 股东会","h5Url":""},{"eventType":2,"eventCarouselContent":"2023-03-21 20:02 收盘价扬升","h5Url":""}]}
     */

    public DataDTO data;

    /**
     * Code and name arrive as separate strings, for example 00700 together with its display name
     * in the sample.
     */
    public static class DataDTO {
        /**
         * stockCode : 00700
         * stockName : 腾讯控股
         * eventCarouselList : [{"eventType":0,"eventCarouselContent":"2023-03-21 20:02 以五折现价回购","h5Url":""},{"eventType":0,"eventCarouselContent":"2023-03-21 20:02 内部人员买入 70,000股","h5Url":""},{"eventType":1,"eventCarouselContent":"2023-03-21 20:02 股东会","h5Url":""},{"eventType":2,"eventCarouselContent":"2023-03-21 20:02 收盘价扬升","h5Url":""}]
         */

        public String stockCode;
        public String stockName;
        public List<EventCarouselListDTO> eventCarouselList;

        /**
         * There is no separate time field: in the sample, the content string carries the date-time
         * and the event text together in one value.
         */
        public static class EventCarouselListDTO {
            /**
             * eventType : 0
             * eventCarouselContent : 2023-03-21 20:02 以五折现价回购
             * h5Url :
             */

            public int eventType; // 0 其他 1 股东会 2 收盘价扬升 3 经纪买入 4 交叉证券经纪买入
            public String eventCarouselContent;
            /**
             * Empty in every sample entry.
             */
            public String h5Url;
        }
    }
}
