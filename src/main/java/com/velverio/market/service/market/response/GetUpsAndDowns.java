package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * The ARK funds' closing-price changes (cloud /arkTracking/ark/getUpsAndDowns): one row per fund,
 * its RDS code and its change in percent over 1, 5, 10, 20 and 60 trading days.
 */
public class GetUpsAndDowns extends BaseResponseBean {
    public List<DataBean> data;

    public static class DataBean {
        /** RDS code, market letter and ticker ("NARKK"). */
        public String jybcode;
        public String closingPriceOne;
        public String closingPriceFive;
        public String closingPriceTen;
        public String closingPriceTwenty;
        public String closingPriceSixty;
    }
}
