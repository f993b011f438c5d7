/*
 * Response carrying one fund's holdings: data has the code, the update and trade dates, and the
 * list of holding rows, readable under either of two keys. Each row keeps its values as the text
 * received and can be sorted. The ordering comes from static fields of ARKHoldFragment that every
 * comparison reads rather than from the rows, so sorting runs entirely off that shared state.
 */
package com.ixnelia.quotes.ark.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.ChinesePaser;
import com.evdevan.comm.utils.StringHelper;
import com.ixnelia.quotes.ark.fragment.ARKHoldFragment;

import java.util.List;

public class ResponseHoldList extends BaseResponseBean {

    /**
     * data : {"code":"ARKK","holdingsCbmn2Vos":[{"code":"ARKK","name":"三只松鼠","ticker":"300783.CH","value":"$1,399,057,675","percent":"9.68%","priceMarketChange":"300.23%","holdSz":"1,287,458","priceCost":"43.65","priceMarket":"174.7","close":"200.3","zm":"sszs"},{"name":"西子联合","ticker":"600668.CH","value":"$722,553,226","percent":"5.00%","priceMarketChange":"0.10%","holdSz":"6,244,300","priceCost":"17.90","priceMarket":"17.9","close":"16.28","code":"基因组","zm":"zzlh"}],"updateDate":"2020-06-05T03:23:00.000+0000","tradeDate":"2020-06-11T00:00:00.000+0000"}
     */
    public DataBean data;

    /**
     * Null when nothing has assigned data, so check it before reading the code or the holdings.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the dates as raw timestamp strings. The getters and setters mirror the public fields,
     * so both routes reach the same values.
     */
    public static class DataBean {
        /**
         * code : ARKK
         * holdingsCbmn2Vos : [{"code":"ARKK","name":"三只松鼠","ticker":"300783.CH","value":"$1,399,057,675","percent":"9.68%","priceMarketChange":"300.23%","holdSz":"1,287,458","priceCost":"43.65","priceMarket":"174.7","close":"200.3","zm":"sszs"},{"name":"西子联合","ticker":"600668.CH","value":"$722,553,226","percent":"5.00%","priceMarketChange":"0.10%","holdSz":"6,244,300","priceCost":"17.90","priceMarket":"17.9","close":"16.28","code":"基因组","zm":"zzlh"}]
         * updateDate : 2020-06-05T03:23:00.000+0000
         * tradeDate : 2020-06-11T00:00:00.000+0000
         */

        public String code;
        public String updateDate;
        public String tradeDate;

        /**
         * Gson fills this from holdingsCbmn2Vos or holdingsNewCbmn2Vos, whichever is present; when
         * both appear, the later one in the JSON wins.
         */
        @SerializedName(value = "holdingsCbmn2Vos", alternate = {"holdingsNewCbmn2Vos"})
        public List<HoldingsCbmn2VosBean> holdingsCbmn2Vos;

        public String getCode() {
            return code;
        }

        public List<HoldingsCbmn2VosBean> getHoldingsCbmn2Vos() {
            return holdingsCbmn2Vos;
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

        public void setHoldingsCbmn2Vos(List<HoldingsCbmn2VosBean> holdingsCbmn2Vos) {
            this.holdingsCbmn2Vos = holdingsCbmn2Vos;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Ordering depends on ARKHoldFragment.sortDirection and ARKHoldFragment.sortColumn, read on every comparison;
         * set both before sorting and keep them fixed until it ends.
         */
        public static class HoldingsCbmn2VosBean implements Comparable<HoldingsCbmn2VosBean> {
            /**
             * code : ARKK
             * name : 三只松鼠
             * ticker : 300783.CH
             * value : $1,399,057,675
             * percent : 9.68%
             * priceMarketChange : 300.23%
             * holdSz : 1,287,458
             * priceCost : 43.65
             * priceMarket : 174.7
             * close : 200.3
             * zm : sszs
             */

            private String code;
            private String name;
            private String ticker;
            /**
             * value, percent and priceMarketChange hold display text such as "$1,399,057,675" or
             * "9.68%". Of these, percent and priceMarketChange are the two that get sorted on.
             */
            private String value;
            private String percent;
            private String priceMarketChange;
            private String holdSz;
            private String priceCost;
            private String priceMarket;

            /**
             * Starts as "0", so a row never given a close reads "0" instead of null. Gson runs
             * this initialiser through the no-argument constructor, so a missing key keeps it,
             * while an explicit JSON null overwrites it.
             */
            private String close = "0";// 收盘价 默认0

            private String zm;


            public String getClose() {
                return close;
            }

            public String getCode() {
                return code;
            }

            public String getHoldSz() {
                return holdSz;
            }

            public String getName() {
                return name;
            }

            public String getPercent() {
                return percent;
            }

            public String getPriceCost() {
                return priceCost;
            }

            public String getPriceMarket() {
                return priceMarket;
            }

            public String getPriceMarketChange() {
                return priceMarketChange;
            }

            public String getTicker() {
                return ticker;
            }

            public String getValue() {
                return value;
            }

            /**
             * Derived from name on every call through ChinesePaser.converterToFirstSpell.
             * TextUtils.isEmpty is true for null as well as "", so a row without a name gives ""
             * and never reaches the converter.
             */
            public String getZm() {
                if(TextUtils.isEmpty(name)){
                    return "";
                }
                return ChinesePaser.converterToFirstSpell(name);
            }

            public void setClose(String close) {
                this.close = close;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setHoldSz(String holdSz) {
                this.holdSz = holdSz;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public void setPriceCost(String priceCost) {
                this.priceCost = priceCost;
            }

            public void setPriceMarket(String priceMarket) {
                this.priceMarket = priceMarket;
            }

            public void setPriceMarketChange(String priceMarketChange) {
                this.priceMarketChange = priceMarketChange;
            }

            public void setTicker(String ticker) {
                this.ticker = ticker;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setZm(String zm) {
                this.zm = zm;
            }


            /**
             * ARKHoldFragment.sortColumn selects the column: 1 compares percent, 2 compares
             * priceMarketChange, anything else returns 0 and every pair ties.
             */
            private double getCompareValue(HoldingsCbmn2VosBean o) {
                int column = ARKHoldFragment.sortColumn;
                switch (column) {
                    case 1:// 占比
                        // Double.parseDouble throws NumberFormatException if StringHelper.sub
                        // returns text that is not a number, and NullPointerException if it
                        // returns null. Either exception escapes compareTo and aborts the sort.
                        double v = Double.parseDouble(StringHelper.sub(percent, o.getPercent()));
                        // Equal percents fall back to the first character of each spelled name,
                        // e.g. 's' minus 'x' gives 115 - 120 = -5, so the s entry sorts first when
                        // sortDirection is 1. Skipped when either name is empty.
                        if (v == 0 && !TextUtils.isEmpty(getZm()) && !TextUtils.isEmpty(o.getZm())) {
                            // The char difference is an int, but compareTo uses only its sign, so
                            // its size does not matter.
                            return (int) getZm().charAt(0) - (int) o.getZm().charAt(0);
                        } else {
                            return v;
                        }
                    case 2: // 涨跌幅
                        // Uses the same parse as column 1 but has no tie-break, so equal
                        // priceMarketChange values tie.
                        return Double.parseDouble(StringHelper.sub(priceMarketChange, o.getPriceMarketChange()));
                }
                return 0;
            }

            /**
             * Turns the double into -1, 0 or 1 rather than casting it, because a cast would make a
             * difference of 0.3 into 0 and call unequal rows equal; NaN fails both tests and lands
             * on 0. Example: with sortColumn 2 and sub giving "2.5", the value is 2.5 and a
             * becomes 1. The result is then 1 when sortDirection is 1 and -1 otherwise.
             */
            @Override
            public int compareTo(HoldingsCbmn2VosBean o) {
                // Read once per comparison before getCompareValue, which reads sortColumn on its
                // own. Only the value 1 keeps the natural order; any other value reverses it.
                int rise = ARKHoldFragment.sortDirection;
                double compareValue = getCompareValue(o);
                int a = 0;
                if (compareValue > 0) {
                    a = 1;
                } else if (compareValue < 0) {
                    a = -1;
                } else {
                    a = 0;
                }
                return rise == 1 ? a : -a;
            }
        }
    }

}
