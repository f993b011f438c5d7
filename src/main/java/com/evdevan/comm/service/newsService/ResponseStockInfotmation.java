/*
 * Gson model for a stock's information summary: four integer red-dot counters and four date
 * strings. Each field matches the JSON key with the same name.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.http.BaseResponseBean;

public class ResponseStockInfotmation extends BaseResponseBean {


    /**
     * data : {"newsRedDot":0,"noticeRedDot":0,"financialRedDot":0,"reportRedDot":0,"newsDate":"1970-01-01 08:00:00","noticeDate":"1970-01-01 08:00:00","financialReportDate":"1970-01-01 08:00:00","reportDate":"1970-01-01 08:00:00"}
     */

    public DataDTO data;


    public static class DataDTO {


        /**
         * All four counters default to 0 when their key is absent.
         */
        public int newsRedDot = 0;

        public int noticeRedDot = 0;

        public int financialRedDot = 0;

        public int reportRedDot = 0;

        /**
         * 1970-01-01 08:00:00
         */
        public String newsDate = "";


        public String noticeDate = "";


        public String financialReportDate = "";


        public String reportDate = "";

    }
}
