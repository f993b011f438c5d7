/*
 * Maps a value and cash-flow response whose amounts are all strings. data holds a row total, the
 * overall value and cash flow, and a list of per-date rows.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetArkValueCashInOutNew extends BaseResponseBean {

    /**
     * data : {"total":1,"valueCashInOutDataVos":[{"code":"3616","cashInOut":0.22,"value":6.45,"price":17.04,"tradeDate":"2020-12-31"}],"totalValue":6.45,"totalCashInOut":0.22}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * total : 1
         * valueCashInOutDataVos : [{"code":"3616","cashInOut":0.22,"value":6.45,"price":17.04,"tradeDate":"2020-12-31"}]
         * totalValue : 6.45
         * totalCashInOut : 0.22
         */

        public int total;
        @SerializedName("totalCashInOut")
        public String netInOut;
        public String totalValue;
        public List<ArkValueCashInOutVos> valueCashInOutDataVos;

    }

    public static class ArkValueCashInOutVos {
        /**
         * cashInOut : 0.22
         * value : 6.45
         * price : 17.04
         * tradeDate : 2020-12-31
         */

        public String cashInOut;
        public String value;
        public String name;
        public String price;
        public String tradeDate;
    }

}
