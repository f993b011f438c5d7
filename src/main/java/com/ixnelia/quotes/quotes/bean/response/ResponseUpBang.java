/*
 * Holds a response whose data part carries a northSouthType, a total kept as a String, a trade
 * date and a list of stocks. Each stock has code, hold percent, name, price change percent and
 * trade value. The entries implement Comparable, but compareTo ties every pair, so natural-order
 * sorting never moves them.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseUpBang extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String northSouthType;
        /**
         * This total is a String, not an Integer, so callers must parse it to use it as a count.
         */
        private String total;
        private String tradeDate;
        /**
         * Null until set; the getter returns the list itself.
         */
        private List<SouthChangeRanksVoBean> southChangeRanksVo;

        public String getNorthSouthType() {
            return northSouthType;
        }

        public void setNorthSouthType(String northSouthType) {
            this.northSouthType = northSouthType;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public List<SouthChangeRanksVoBean> getSouthChangeRanksVo() {
            return southChangeRanksVo;
        }

        public void setSouthChangeRanksVo(List<SouthChangeRanksVoBean> southChangeRanksVo) {
            this.southChangeRanksVo = southChangeRanksVo;
        }

        public static class SouthChangeRanksVoBean implements Comparable<SouthChangeRanksVoBean> {

            private String code;
            /**
             * holdPercent and priceChangePercent are strings and are parsed nowhere in this class.
             */
            private String holdPercent;
            private String name;
            private String priceChangePercent;
            private String tradeValue;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getHoldPercent() {
                return holdPercent;
            }

            public void setHoldPercent(String holdPercent) {
                this.holdPercent = holdPercent;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPriceChangePercent() {
                return priceChangePercent;
            }

            public void setPriceChangePercent(String priceChangePercent) {
                this.priceChangePercent = priceChangePercent;
            }

            public String getTradeValue() {
                return tradeValue;
            }

            public void setTradeValue(String tradeValue) {
                this.tradeValue = tradeValue;
            }

            /**
             * Every pair compares equal, so Collections.sort or List.sort leaves the list in its
             * received order.
             */
            @Override
            public int compareTo(SouthChangeRanksVoBean  compareSouthChangeRanksVoBean) {

                return 0;
            }
        }
    }
}
