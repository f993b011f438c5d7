/*
 * Holds a response whose data part carries a span, a trade date, an updated date and a list of
 * industry entries, with every entry value kept as a string. Entries can be sorted by their
 * natural order, which has no fixed rule of its own. On each call, compareTo reads sortColumn and
 * sortDirection from IndustryFundFlowActivity and picks one of two string fields.
 * StringHelper.subDouble then turns the pair into a number whose sign becomes the result. A caller
 * therefore sets those two static fields first and then sorts the list returned by
 * getData().getNorthSouthIndustryVos(). Entries can also be copied with clone.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.StringHelper;
import com.ixnelia.quotes.quotes.activity.IndustryFundFlowActivity;

import java.util.List;

public class ResponseMoneyChart extends BaseResponseBean {

    /**
     * Null until setData is called. getData hands back this same object, so changes made through
     * it are seen by every holder of this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Integer span;
        private String tradeDate;
        private String updatedDate;
        /**
         * getNorthSouthIndustryVos returns this list itself, not a copy, so sorting it in place
         * reorders the entries this bean holds. It stays null if never set.
         */
        private List<NorthSouthIndustryVosBean> northSouthIndustryVos;

        public Integer getSpan() {
            return span;
        }

        public void setSpan(Integer span) {
            this.span = span;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public List<NorthSouthIndustryVosBean> getNorthSouthIndustryVos() {
            return northSouthIndustryVos;
        }

        public void setNorthSouthIndustryVos(List<NorthSouthIndustryVosBean> northSouthIndustryVos) {
            this.northSouthIndustryVos = northSouthIndustryVos;
        }

        /**
         * The numbers in each entry arrive as strings and are only turned into numbers inside
         * getCompareValue, through StringHelper.
         */
        public static class NorthSouthIndustryVosBean implements Comparable<NorthSouthIndustryVosBean>, Cloneable {

            private String blockIndexCode;
            private String industryCode;
            private String industryName;
            private String leadStockCode;
            private String leadStockName;
            /**
             * netInFlowInto and priceChangePercentFlowInto are the only fields the ordering reads;
             * the other fields play no part in compareTo.
             */
            private String netInFlowInto;
            private String netInPercentFlowInto;
            private String northSouthType;
            private String priceChangePercentFlowInto;
            private String tradeValueFlowInto;

            public String getBlockIndexCode() {
                return blockIndexCode;
            }

            public void setBlockIndexCode(String blockIndexCode) {
                this.blockIndexCode = blockIndexCode;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getLeadStockCode() {
                return leadStockCode;
            }

            public void setLeadStockCode(String leadStockCode) {
                this.leadStockCode = leadStockCode;
            }

            public String getLeadStockName() {
                return leadStockName;
            }

            public void setLeadStockName(String leadStockName) {
                this.leadStockName = leadStockName;
            }

            public String getNetInFlowInto() {
                return netInFlowInto;
            }

            public void setNetInFlowInto(String netInFlowInto) {
                this.netInFlowInto = netInFlowInto;
            }

            public String getNetInPercentFlowInto() {
                return netInPercentFlowInto;
            }

            public void setNetInPercentFlowInto(String netInPercentFlowInto) {
                this.netInPercentFlowInto = netInPercentFlowInto;
            }

            public String getNorthSouthType() {
                return northSouthType;
            }

            public void setNorthSouthType(String northSouthType) {
                this.northSouthType = northSouthType;
            }

            public String getPriceChangePercentFlowInto() {
                return priceChangePercentFlowInto;
            }

            public void setPriceChangePercentFlowInto(String priceChangePercentFlowInto) {
                this.priceChangePercentFlowInto = priceChangePercentFlowInto;
            }

            public String getTradeValueFlowInto() {
                return tradeValueFlowInto;
            }

            public void setTradeValueFlowInto(String tradeValueFlowInto) {
                this.tradeValueFlowInto = tradeValueFlowInto;
            }

            @Override
            public int compareTo(NorthSouthIndustryVosBean northSouthIndustryVosBean) {
                // The order depends on static fields of IndustryFundFlowActivity, read on every
                // call. They must not change while a sort runs, or the comparisons stop agreeing
                // with each other. When sortDirection is 0, every pair compares equal and a stable sort leaves
                // the list as received.
                if (IndustryFundFlowActivity.sortDirection == 0) return 0;
                double compareValue = getCompareValue(northSouthIndustryVosBean);
                // Only the sign is kept, so a small value such as 0.3 still gives 1, where a cast
                // to int would have turned it into 0 and made the pair tie.
                int result = compareValue > 0 ? 1 : (compareValue < 0 ? -1 : 0);
                // A sortDirection of 1 keeps the sign and -1 reverses it: a value of 2.5 gives 1 or -1. Any
                // other sortDirection makes every pair tie.
                if (IndustryFundFlowActivity.sortDirection == 1) {

                    return result;
                } else if (IndustryFundFlowActivity.sortDirection == -1) {
                    return result * -1;
                }
                return 0;

            }


            /**
             * A sortColumn of 1 compares netInFlowInto and 2 compares priceChangePercentFlowInto. Any other
             * value returns 0, so all items tie. The sign of the value from StringHelper.subDouble
             * decides the order.
             */
            private double getCompareValue(NorthSouthIndustryVosBean northSouthIndustryVosBean) {
                double result;
                switch (IndustryFundFlowActivity.sortColumn) {
                    case 1:
                        // This entry's value goes first and the other's second, so a positive
                        // value puts this entry after the other when sortDirection is 1.
                        result = StringHelper.subDouble(netInFlowInto, northSouthIndustryVosBean.getNetInFlowInto());
                        break;
                    case 2:
                        result = StringHelper.subDouble(priceChangePercentFlowInto, northSouthIndustryVosBean.getPriceChangePercentFlowInto());
                        break;
                    default:
                        result = 0;
                }
                return result;
            }


            /**
             * Object.clone makes a shallow copy that shares the same String objects. The setters
             * replace field references, so setting a field on the copy leaves the source entry
             * unchanged. The class implements Cloneable, so super.clone does not throw here, but
             * callers must still catch the declared exception.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();
            }
        }
    }
}
