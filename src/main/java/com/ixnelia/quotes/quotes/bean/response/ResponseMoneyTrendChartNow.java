/*
 * Holds a response with a series of price points for one industry. The data part names the
 * industry code and northSouthType and carries a list of points, each with a close price, a minute
 * and a trade date kept as strings.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseMoneyTrendChartNow extends BaseResponseBean {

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
        /**
         * Returned by reference from the getter and null until set. The points keep the order they
         * were set in, since no ordering is defined for them.
         */
        private List<TrendMinuteVo2sBean> trendMinuteVo2s;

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

        public List<TrendMinuteVo2sBean> getTrendMinuteVo2s() {
            return trendMinuteVo2s;
        }

        public void setTrendMinuteVo2s(List<TrendMinuteVo2sBean> trendMinuteVo2s) {
            this.trendMinuteVo2s = trendMinuteVo2s;
        }

        public static class TrendMinuteVo2sBean {

            private String closePrice;
            /**
             * minute and tradeDate together place a point in time. Both are plain strings, and
             * their format is not checked here.
             */
            private String minute;
            private String tradeDate;

            public String getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
            }

            public String getMinute() {
                return minute;
            }

            public void setMinute(String minute) {
                this.minute = minute;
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
