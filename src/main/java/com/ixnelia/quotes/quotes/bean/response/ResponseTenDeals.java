/*
 * Holds a response whose data part carries a northSouthType, a trade date, an update date and a
 * list of stocks. Each stock has cash in, cash out, change percent, code, name, net inflow and
 * trade value, all kept as strings. The entries are Comparable, but compareTo ranks every pair
 * equal. The list's order therefore comes from the response itself or from an explicit Comparator.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseTenDeals extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String northSouthType;
        private String tradeDate;
        private String updateDate;
        /**
         * Both data and this list can be null, so a caller reaching it through getData() has two
         * null checks to make. The getter returns the list itself, not a copy.
         */
        private List<SouthTradeRankVosBean> southTradeRankVos;

        public String getNorthSouthType() {
            return northSouthType;
        }

        public void setNorthSouthType(String northSouthType) {
            this.northSouthType = northSouthType;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public List<SouthTradeRankVosBean> getSouthTradeRankVos() {
            return southTradeRankVos;
        }

        public void setSouthTradeRankVos(List<SouthTradeRankVosBean> southTradeRankVos) {
            this.southTradeRankVos = southTradeRankVos;
        }

        public static class SouthTradeRankVosBean implements Comparable<SouthTradeRankVosBean> {

            /**
             * All amounts are strings. Nothing here checks that cashIn, cashOut and netIn agree
             * with one another.
             */
            private String cashIn;
            private String cashOut;
            private String changePercent;
            private String code;
            private String name;
            private String netIn;
            private String tradeValue;

            public String getCashIn() {
                return cashIn;
            }

            public void setCashIn(String cashIn) {
                this.cashIn = cashIn;
            }

            public String getCashOut() {
                return cashOut;
            }

            public void setCashOut(String cashOut) {
                this.cashOut = cashOut;
            }

            public String getChangePercent() {
                return changePercent;
            }

            public void setChangePercent(String changePercent) {
                this.changePercent = changePercent;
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

            public String getNetIn() {
                return netIn;
            }

            public void setNetIn(String netIn) {
                this.netIn = netIn;
            }

            public String getTradeValue() {
                return tradeValue;
            }

            public void setTradeValue(String tradeValue) {
                this.tradeValue = tradeValue;
            }

            /**
             * Every pair compares equal, so a stable sort such as Collections.sort keeps the
             * entries in the order they were received.
             */
            @Override
            public int compareTo(SouthTradeRankVosBean southTradeRankVosBean) {

                return 0;
            }
        }
    }
}
