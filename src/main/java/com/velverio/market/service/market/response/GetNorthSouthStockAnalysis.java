/*
 * Maps a north/south holding-analysis response: data carries a code, an int northSouthType, and
 * dated rows of close price, cost price, hold percentage and hold value.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

public class GetNorthSouthStockAnalysis extends BaseResponseBean {
    public DataBean data;
    /**
     * Int codes 2, 3 and 4 are kept as static fields; the same values appear in
     * GetStockAnalysisShareholding.
     */
    public static int HKHU = 2;
    public static int HKSHEN = 3;
    public static int CN = 4;

    public static class DataBean {
        public String code;
        public int northSouthType;

        public List<AnalysisVosBean> analysisVos = new ArrayList<>();
    }


    public static class AnalysisVosBean {
        public String date;
        public float closePrice;
        public float costPrice;
        public float holdPercent;
        public float holdValue;
        public String code;

    }

}
