/*
 * Maps a share-repurchase response: data is a list of DataDTO rows, each holding a symbol and
 * dates as strings, amounts as boxed Double, and a repurchase count as Integer.
 */
package com.velverio.market.service.market.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BriefRepurchase extends BaseResponseBean implements Serializable {

    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * Symbol : 0390
         * NumberOfSharesPurchasedInTheYear : 485000
         * PercentOfNumberOfSharesInTheYear : 0.01
         * TotalPaid : 1542175
         * HighestPrice : 4.22
         * AnnounceDate : 2016-02-02
         * RepurchaseOfShares : 3
         * TradingDate : 2016-03-02
         */

        @SerializedName("Symbol")
        public String symbol;
        /**
         * Share counts are Double rather than Long, so a value like 485000 arrives as 485000.0.
         * Every boxed field here is null when its key is missing.
         */
        @SerializedName("NumberOfSharesPurchasedInTheYear")
        public Double numberOfSharesPurchasedInTheYear;
        @SerializedName("PercentOfNumberOfSharesInTheYear")
        public Double percentOfNumberOfSharesInTheYear;
        @SerializedName("TotalPaid")
        public Double totalPaid;
        @SerializedName("HighestPrice")
        public Double highestPrice;
        @SerializedName("AnnounceDate")
        public String announceDate;
        @SerializedName("RepurchaseOfShares")
        public Integer repurchaseOfShares;
        @SerializedName("TradingDate")
        public String tradingDate;
    }
}
