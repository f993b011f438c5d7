/*
 * Maps a response listing share-capital changes for a stock, with one DataDTO per change date. The
 * capital figures are boxed Long because values such as 5776353000000 exceed the int range and may
 * be null, as IssuedCapital is in the sample.
 */
package com.velverio.market.service.market.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BriefEquityChange extends BaseResponseBean implements Serializable {

    /**
     * data : [{"AuthorizedCapital":5776353000000,"DateofChange":"2015-11-17","FromTraderName":null,"IssuedCapital":null,"CauseofChange":null,"IssuedCap_H":4142116000000,"Symbol":"0587"}]
     */

    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * AuthorizedCapital : 5776353000000
         * DateofChange : 2015-11-17
         * FromTraderName : null
         * IssuedCapital : null
         * CauseofChange : null
         * IssuedCap_H : 4142116000000
         * Symbol : 0587
         */

        @SerializedName("AuthorizedCapital")
        public Long authorizedCapital;
        @SerializedName("DateofChange")
        public String dateofChange;
        @SerializedName("FromTraderName")
        public String fromTraderName;
        @SerializedName("IssuedCapital")
        public Long issuedCapital;
        public String CauseofChange;
        @SerializedName("IssuedCap_H")
        public Long issuedcapH;
        @SerializedName("Symbol")
        public String symbol;
    }
}
