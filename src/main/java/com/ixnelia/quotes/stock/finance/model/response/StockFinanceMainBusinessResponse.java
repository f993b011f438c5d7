/*
 * Models the main-business breakdown response: data holds two lists, dq and cp, and each list
 * entry pairs a ReportingPeriod string with the business items reported for it. Items are
 * StockFinanceMainBusinessListBean objects carrying type, name, share and revenue values. No
 * parsing or conversion happens here, so period strings, currency codes and numbers stay as the
 * JSON gives them, and any list absent from the response stays null.
 */
package com.ixnelia.quotes.stock.finance.model.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only data is added on top of BaseResponseBean; the sample above shows code 0 and an empty msg
 * next to it.
 */
public class StockFinanceMainBusinessResponse extends BaseResponseBean {


    /**
     * data : {"dq":[{"ReportingPeriod":"2022-03-31","list":[{"ProjectType":"移动互联网","Proportion":68.63,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4524783000},{"ProjectType":"移动互联网","Proportion":22.63,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1491368000},{"ProjectType":"移动互联网","Proportion":8.74,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":576490000}],"ReportingPeriodName":"2022 -Q1"},{"ReportingPeriod":"2021-12-31","list":[{"ProjectType":"移动互联网","Proportion":69.17,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":17545611000},{"ProjectType":"移动互联网","Proportion":22.47,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":5697351000},{"ProjectType":"移动互联网","Proportion":8.34,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":2114585000}],"ReportingPeriodName":"2021 -Q4"},{"ReportingPeriod":"2021-09-30","list":[{"ProjectType":"移动互联网","Proportion":68.71,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4500295000},{"ProjectType":"移动互联网","Proportion":23.62,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1546787000},{"ProjectType":"移动互联网","Proportion":7.67,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":502485000}],"ReportingPeriodName":"2021 -Q3"},{"ReportingPeriod":"2021-06-30","list":[{"ProjectType":"移动互联网","Proportion":67.75,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4238486000},{"ProjectType":"移动互联网","Proportion":24.12,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1508585000},{"ProjectType":"移动互联网","Proportion":8.13,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":508504000}],"ReportingPeriodName":"2021 -Q2"},{"ReportingPeriod":"2021-03-31","list":[{"ProjectType":"移动互联网","Proportion":67.44,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":3781780000},{"ProjectType":"移动互联网","Proportion":23.32,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1307449000},{"ProjectType":"移动互联网","Proportion":9.24,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":518161000}],"ReportingPeriodName":"2021 -Q1"}],"cp":[{"ReportingPeriod":"2022-03-31","list":[{"ProjectType":"移动互联网","Proportion":68.63,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4524783000},{"ProjectType":"移动互联网","Proportion":22.63,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1491368000},{"ProjectType":"移动互联网","Proportion":8.74,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":576490000}],"ReportingPeriodName":"2022 -Q1"},{"ReportingPeriod":"2021-12-31","list":[{"ProjectType":"移动互联网","Proportion":69.17,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":17545611000},{"ProjectType":"移动互联网","Proportion":22.47,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":5697351000},{"ProjectType":"移动互联网","Proportion":8.34,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":2114585000}],"ReportingPeriodName":"2021 -Q4"},{"ReportingPeriod":"2021-09-30","list":[{"ProjectType":"移动互联网","Proportion":68.71,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4500295000},{"ProjectType":"移动互联网","Proportion":23.62,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1546787000},{"ProjectType":"移动互联网","Proportion":7.67,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":502485000}],"ReportingPeriodName":"2021 -Q3"},{"ReportingPeriod":"2021-06-30","list":[{"ProjectType":"移动互联网","Proportion":67.75,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4238486000},{"ProjectType":"移动互联网","Proportion":24.12,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1508585000},{"ProjectType":"移动互联网","Proportion":8.13,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":508504000}],"ReportingPeriodName":"2021 -Q2"},{"ReportingPeriod":"2021-03-31","list":[{"ProjectType":"移动互联网","Proportion":67.44,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":3781780000},{"ProjectType":"移动互联网","Proportion":23.32,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1307449000},{"ProjectType":"移动互联网","Proportion":9.24,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":518161000}],"ReportingPeriodName":"2021 -Q1"}]}
     * msg :
     * code : 0
     * timestamp : 1657696397
     */

    public DataBean data;

    /**
     * Neither list is initialized, so both stay null until filled; readers must check before
     * iterating.
     */
    public static class DataBean {
        /**
         * Both dq and cp use CpBean, so one rendering path can serve either; in the sample the two
         * lists carry identical entries, newest period first.
         */
        public List<CpBean> dq;
        /**
         * Same element type as dq, but nothing here ties the two lists together, so their lengths
         * and periods may differ.
         */
        public List<CpBean> cp;

        /**
         * Groups one reporting period with its items. In the sample the Proportion values of an
         * entry add up to 100, e.g. 68.63 + 22.63 + 8.74 = 100.00, and each is close to its
         * Revenue over the entry's revenue total: 4524783000 out of 4524783000 + 1491368000 +
         * 576490000 = 6592641000 gives about 68.63 percent.
         */
        public static class CpBean {
            /**
             * ReportingPeriod : 2022-03-31
             * list : [{"ProjectType":"移动互联网","Proportion":68.63,"Symbol":"JY02706.HK","ProjectName":"服务","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":4524783000},{"ProjectType":"移动互联网","Proportion":22.63,"Symbol":"JY02706.HK","ProjectName":"增值服务及其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":1491368000},{"ProjectType":"移动互联网","Proportion":8.74,"Symbol":"JY02706.HK","ProjectName":"其他","ModifyTime":"2022-06-14 22:34:10","CurrencyType":"CNY","Revenue":576490000}]
             * ReportingPeriodName : 2022 -Q1
             */

            public String ReportingPeriod;
            /**
             * Declared as ArrayList rather than List, so whatever fills it must supply that type.
             * Revenue values in the sample reach 17545611000, above the int maximum of 2147483647,
             * which the item bean's double Revenue holds without overflow.
             */
            public ArrayList<StockFinanceMainBusinessListBean> list;

        }
    }
}
