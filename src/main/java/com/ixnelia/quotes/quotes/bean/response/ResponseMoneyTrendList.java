/*
 * Holds a response with a total count and a list of industry entries, each with code, name, net
 * inflow and change percent. Gson's SerializedName reads these entries from capitalized JSON keys.
 * Entries sort as in ResponseMoneyChart, but compareTo reads sortColumn and sortDirection from
 * IndustryListActivity instead. Those two static fields must be set before sorting and left alone
 * until the sort ends.
 */
package com.ixnelia.quotes.quotes.bean.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.StringHelper;
import com.ixnelia.quotes.quotes.activity.IndustryListActivity;

import java.util.List;

public class ResponseMoneyTrendList extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is stored as sent and is never checked against the size of list.
         */
        private Integer total;
        private List<ListBean> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Comparable<ListBean> {

            /**
             * Gson reads these fields from the keys Chgper, Code, Name and Netinflow; the Java
             * field names play no part in parsing.
             */
            @SerializedName("Chgper")
            private String chgper;
            @SerializedName("Code")
            private String code;
            @SerializedName("Name")
            private String name;
            @SerializedName("Netinflow")
            private String netinflow;

            public String getChgper() {
                return chgper;
            }

            public void setChgper(String chgper) {
                this.chgper = chgper;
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

            public String getNetinflow() {
                return netinflow;
            }

            public void setNetinflow(String netinflow) {
                this.netinflow = netinflow;
            }

            @Override
            public int compareTo(ListBean listBean) {
                if(IndustryListActivity.sortDirection == 0) return 0;
                double compareValue = getCompareValue(listBean);
                // Only the sign is kept, so a value of -0.4 still gives -1. With sortDirection -1
                // that becomes 1 and the pair swaps.
                int result = compareValue > 0 ? 1 : (compareValue < 0 ? -1 : 0);
                if(IndustryListActivity.sortDirection == 1) {
                    return result;
                } else if(IndustryListActivity.sortDirection == -1) {
                    return result * -1;
                }
                // Any sortDirection other than 0, 1 or -1 also makes every pair tie.
                return 0;
            }

            private double getCompareValue(ListBean listBean) {
                double result;
                // A sortColumn of 1 compares netinflow and 2 compares chgper. Other values make every pair
                // tie.
                switch (IndustryListActivity.sortColumn){
                    case 1:
                        // This entry's value goes first, so a positive value orders it after the
                        // other when sortDirection is 1.
                        result = StringHelper.subDouble(netinflow, listBean.getNetinflow());
                        break;
                    case 2:
                        result = StringHelper.subDouble(chgper, listBean.getChgper());
                        break;

                    default:
                        result = 0;
                        break;
                }
                return result;
            }
        }
    }
}
