/*
 * Response wrapping one fund's holding changes. Its data holds the code, the trade and update
 * dates, and a list of change rows under the key daySpan.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseHoldChangeList extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String code;
        private String tradeDate;
        private String updateDate;
        /**
         * Holds the list of change rows; each entry is a DaySpanBean, not a span label.
         */
        private List<DaySpanBean> daySpan;

        public String getCode() {
            return code;
        }

        public List<DaySpanBean> getDaySpan() {
            return daySpan;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDaySpan(List<DaySpanBean> daySpan) {
            this.daySpan = daySpan;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * One change row of public strings. The trailing comments show each key's sample value,
         * where changeQty, priceChangePercentTotal and lastPercent carry leading words and so stay
         * text.
         */
        public static class DaySpanBean {

            public String  code;//"code":"ARKK",
            public String  ticker;//"ticker":"17600.HK",
            public String  name;// "name":"蔚来汽车",
            public String  shareChange;// "shareChange":"O",
            public String  valueChange;// "valueChange":"$8,471,374",
            public String  changeQty;// "changeQty":"增持0.08%",
            public String  priceChangePercentTotal;// "priceChangePercentTotal":"上涨19.52%",
            public String  lastPercent;// "lastPercent":"占0.59%",
            public String  percent;// "percent":"0.59%",

            /**
             * zm and percentChange have no sample value alongside them.
             */
            public String zm;

            public String percentChange;

        }
    }


}
