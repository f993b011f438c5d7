/*
 * Maps an institutional-holding response: the top-level data key holds a ResponseData with a list
 * of per-report rows and a modifyTime string. Each row is Comparable on its sharesPCT string, so
 * sorting a list of rows orders them by the sign that StringHelper.subDouble gives for each pair.
 */
package com.velverio.market.service.market.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class BriefInstitutionHold extends BaseResponseBean implements Serializable {


    @SerializedName("data")
    public ResponseData responseData;

    public static class ResponseData {
        /**
         * data : [{"price":"7.31","increaseNum":4,"totalShares":"432430","orgNum":"93","sharesPCT":"1.6467","reportDateQuarter":"2019-06-30","newORGNum":4,"symbol":"01399","decreaseNum":1,"reportDate":"2019-12-31"}]
         * modifyTime : 2020-04-22 14:49:10
         */

        @SerializedName("data")
        public ArrayList<DataDTO> data;
        @SerializedName("modifyTime")
        public String modifyTime;

        public static class DataDTO implements Comparable<DataDTO> {
            /**
             * price : 7.31
             * increaseNum : 4
             * totalShares : 432430
             * orgNum : 93
             * sharesPCT : 1.6467
             * reportDateQuarter : 2019-06-30
             * newORGNum : 4
             * symbol : 01399
             * decreaseNum : 1
             * reportDate : 2019-12-31
             */

            @SerializedName("price")
            public String price;
            @SerializedName("increaseNum")
            public Integer increaseNum;
            @SerializedName("totalShares")
            public String totalShares;
            @SerializedName("orgNum")
            public String orgNum;
            @SerializedName("sharesPCT")
            public String sharesPCT;
            @SerializedName("reportDateQuarter")
            public String reportDateQuarter;
            @SerializedName("newORGNum")
            public Integer newORGNum;
            @SerializedName("symbol")
            public String symbol;
            @SerializedName("decreaseNum")
            public Integer decreaseNum;
            @SerializedName("reportDate")
            public String reportDate;

            /**
             * Returns 0 when both sharesPCT values are empty, and TextUtils.isEmpty counts null as
             * empty too. Otherwise the sign of StringHelper.subDouble(o.sharesPCT, this.sharesPCT)
             * decides: positive gives 1 so this row sorts after o, negative gives -1, and zero
             * gives 0. When only one side is empty, that early check does not apply and the empty
             * value goes to subDouble as is.
             */
            @Override
            public int compareTo(DataDTO o) {
                if (TextUtils.isEmpty(o.sharesPCT) && TextUtils.isEmpty(this.sharesPCT)) {
                    return 0;
                }
                // The double is collapsed to 1, -1 or 0 rather than cast, so a difference such as
                // 0.3 still orders the rows instead of truncating to 0.
                double subDouble = StringHelper.subDouble(o.sharesPCT, this.sharesPCT);
                if (subDouble > 0) {
                    return 1;
                } else if (subDouble < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }
}
