/*
 * Maps a shareholding-analysis response: data holds a total count, an update time, and rows whose
 * prices, percentages, net inflow and share counts all arrive as strings.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

public class GetStockAnalysisShareholding extends BaseResponseBean {
    public DataBean data;
    /**
     * Static int codes 1 to 4. The codes 2 to 4 repeat the values in GetNorthSouthStockAnalysis,
     * which has no HK code.
     */
    public static int HK = 1;
    public static int HKHU = 2;
    public static int HKSHEN = 3;
    public static int CN = 4;

    public static class DataBean {
        public int total;
        public String updateTime;
        public List<AnalysisVosBean> analysisVos = new ArrayList<>();




    }


    public static class AnalysisVosBean {
        public String code;
        public String closePrice;
        public String date;
        public String holdPercent;
        public String holdValue;
        public String costPrice;
        public String netIn;
        public String priceChangePercent;
        public String shares;

    }

}
