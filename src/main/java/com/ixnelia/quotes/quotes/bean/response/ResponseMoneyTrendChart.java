/*
 * Holds a response for one industry trend series. The data part names the industry code, the
 * northSouthType and the span, and carries a list of points, each tagged with its trade date. Each
 * point keeps its close price, net inflow, price and price change percent as strings, so any code
 * that plots them has to parse them itself.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseMoneyTrendChart extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String industryCode;
        private String northSouthType;
        private Integer span;
        /**
         * Null until set. The getter returns the list itself, and the points keep the order they
         * were set in, since no ordering is defined for them.
         */
        private List<IndustryTrendLVosBean> industryTrendLVos;

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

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

        public List<IndustryTrendLVosBean> getIndustryTrendLVos() {
            return industryTrendLVos;
        }

        public void setIndustryTrendLVos(List<IndustryTrendLVosBean> industryTrendLVos) {
            this.industryTrendLVos = industryTrendLVos;
        }

        /**
         * Not Comparable, so sorting these points needs an explicit Comparator.
         */
        public static class IndustryTrendLVosBean {

            /**
             * Numbers stay strings, so an empty or malformed value is only noticed where a caller
             * converts it.
             */
            private String closePrice;
            private String netIn;
            private String price;
            private String priceChangePercent;
            private String tradeDate;

            public String getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
            }

            public String getNetIn() {
                return netIn;
            }

            public void setNetIn(String netIn) {
                this.netIn = netIn;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceChangePercent() {
                return priceChangePercent;
            }

            public void setPriceChangePercent(String priceChangePercent) {
                this.priceChangePercent = priceChangePercent;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }
        }
    }
}
