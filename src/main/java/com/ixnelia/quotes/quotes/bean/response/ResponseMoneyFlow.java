/*
 * Holds a response whose data part carries a span, an update date, a trade date, one
 * northSouthType for the whole set and a list of per-stock detail entries, with all values kept as
 * strings. Gson's SerializedName maps three JSON keys onto fields with other names, so the getters
 * follow the field names, not the keys. The entries are Comparable, but their compareTo gives
 * every pair the same rank.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseMoneyFlow extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Integer span;
        private String updateDate;
        private String tradeDate;
        /**
         * Returned by reference from the getter and null until set.
         */
        private List<NorthSouthCapitalDetailVosBean> northSouthCapitalDetailVos;
        private String northSouthType;


        public String getNorthSouthType() {
            return northSouthType;
        }

        public void setNorthSouthType(String northSouthType) {
            this.northSouthType = northSouthType;
        }

        public Integer getSpan() {
            return span;
        }

        public void setSpan(Integer span) {
            this.span = span;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }


        public List<NorthSouthCapitalDetailVosBean> getNorthSouthCapitalDetailVos() {
            return northSouthCapitalDetailVos;
        }

        public void setNorthSouthCapitalDetailVos(List<NorthSouthCapitalDetailVosBean> northSouthCapitalDetailVos) {
            this.northSouthCapitalDetailVos = northSouthCapitalDetailVos;
        }

        public static class NorthSouthCapitalDetailVosBean implements Comparable<NorthSouthCapitalDetailVosBean> {

            /**
             * Gson fills code from the stockCode key. Renaming this field does not change the key
             * it reads, but changing the annotation value does.
             */
            @SerializedName("stockCode")
            private String code;
            @SerializedName("stockName")
            private String name;
            private String netInD;
            private String priceChangePercentD;
            private String sharesD;
            /**
             * The netInHoldPercentD key lands in netInPercentD, so getNetInPercentD returns the
             * value sent under that key.
             */
            @SerializedName("netInHoldPercentD")
            private String netInPercentD;

            public String getNetInPercentD() {
                return netInPercentD;
            }

            public void setNetInPercentD(String netInPercentD) {
                this.netInPercentD = netInPercentD;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNetInD() {
                return netInD;
            }

            public void setNetInD(String netInD) {
                this.netInD = netInD;
            }

            public String getPriceChangePercentD() {
                return priceChangePercentD;
            }

            public void setPriceChangePercentD(String priceChangePercentD) {
                this.priceChangePercentD = priceChangePercentD;
            }

            public String getSharesD() {
                return sharesD;
            }

            public void setSharesD(String sharesD) {
                this.sharesD = sharesD;
            }

            /**
             * Returning 0 for every pair makes all entries tie. A stable sort such as
             * Collections.sort or List.sort therefore leaves them in the order received, whatever
             * fields they hold.
             */
            @Override
            public int compareTo(NorthSouthCapitalDetailVosBean northSouthCapitalDetailVosBean) {

                return 0;
            }
        }
    }
}
