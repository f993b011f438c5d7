/*
 * Maps a value and net cash-flow response. data holds the overall totalValue and netInOut plus a
 * list of daily ArkValueCashInOutVos rows, and updateDate sits beside data at the top level. Each
 * row carries a trade date and float value, price and cash-in/out figures for a fixed set of
 * funds, plus combined figures.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class GetArkValueCashInOut extends BaseResponseBean {


    /**
     * data : {"arkValueCashInOutVos":[{"tradeDate":"2020-05-01","totalValue":100,"netInOut":100}],"totalValue":100,"netInOut":100}
     * updateDate
     */
    public String updateDate;

    public DataBean data;

    /**
     * arkValueCashInOutVos : [{"tradeDate":"2020-05-01","totalValue":100,"netInOut":100}]
     * totalValue : 100
     * netInOut : 100
     */

    public static class DataBean {
        /**
         * The totals are primitive floats, so a missing key leaves 0 rather than null, and a
         * caller cannot tell an absent value from a real zero.
         */
        public float totalValue;
        public float netInOut;

        public List<ArkValueCashInOutVos> arkValueCashInOutVos;


    }

    public static class ArkValueCashInOutVos {
        public float arkkValue;
        public float prntValue;
        public float arkwValue;
        public float arkxValue;
        public float arkgValue;
        public float arkfValue;
        public float arkqValue;
        public float izrlValue;
        public float arkkPrice;
        public float prntPrice;
        public float arkwPrice;
        public float arkxPrice;
        public float arkgPrice;
        public float arkfPrice;
        public float arkqPrice;
        public float izrlPrice;
        /**
         * The combined fields are read from the response like the others; nothing in this class
         * computes them from the per-fund fields.
         */
        public float combinedValue;
        public float combinedPrice;
        public float arkkCashInOut;
        public float prntCashInOut;
        public float arkwCashInOut;
        public float arkxCashInOut;
        public float arkgCashInOut;
        public float arkfCashInOut;
        public float arkqCashInOut;
        public float izrlCashInOut;
        public float combinedCashInOut;
        public String tradeDate;

    }
}
