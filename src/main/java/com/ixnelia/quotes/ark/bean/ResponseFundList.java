package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Fund list response; each DataBean describes one fund, e.g. ticker ARKF listed on NYSEARCA.
 */
public class ResponseFundList extends BaseResponseBean {

    /**
     * data : [{"name":"ARKF- ARK Fintech Innovation ETF","type":"合作方行情品种","exchange":"NYSEARCA","fundurl":"","portfolioManager":"","fundcompany":"ARK Investment Management LLC","jybcode":"9206-","jybchnname":"信托","isin":"US00214Q1031","cusip":"00214Q103","ticker":"ARKF","inceptionDate":"10/31/2019","intro":"ARKF -- The fintech revolution. The ARK Fintech Innovation ETF seeks maximum long-term growth by investing in disruptive innovations expected to transform the fintech arena. ARKF seeks to invest in a portfolio comprised of mid- to large-cap companies that are driving, enabling, and supporting transformative fintech innovation worldwide.","expenseRatioPct":0.75,"netassetsLast":217}]
     * respMsg :
     */
    private List<DataBean> data;

    /**
     * Null unless set, so check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Text fields may be empty strings, as fundurl and portfolioManager are in the sample, so test
     * for empty as well as null.
     */
    public static class DataBean {
        /**
         * name : ARKF- ARK Fintech Innovation ETF
         * type : 合作方行情品种
         * exchange : NYSEARCA
         * fundurl :
         * portfolioManager :
         * fundcompany : ARK Investment Management LLC
         * jybcode : 9206-
         * jybchnname : 信托
         * isin : US00214Q1031
         * cusip : 00214Q103
         * ticker : ARKF
         * inceptionDate : 10/31/2019
         * intro : ARKF -- The fintech revolution. The ARK Fintech Innovation ETF seeks maximum long-term growth by investing in disruptive innovations expected to transform the fintech arena. ARKF seeks to invest in a portfolio comprised of mid- to large-cap companies that are driving, enabling, and supporting transformative fintech innovation worldwide.
         * expenseRatioPct : 0.75
         * netassetsLast : 217
         */

        private String name;
        /**
         * Carries display text such as 合作方行情品种, not an enum key.
         */
        private String type;
        private String exchange;
        private String fundurl;
        private String portfolioManager;
        private String fundcompany;
        private String jybcode;
        private String jybchnname; // 信托
        private String isin;
        private String cusip;
        private String ticker;
        /**
         * Month/day/year text such as 10/31/2019, not the ISO timestamps used by the other
         * responses.
         */
        private String inceptionDate;
        private String intro;
        /**
         * Boxed, so a missing value stays null and unboxing it into double throws
         * NullPointerException. Sample values are 0.75 and 217.
         */
        private Double expenseRatioPct;
        private Double netassetsLast;

        public String getCusip() {
            return cusip;
        }

        public String getExchange() {
            return exchange;
        }

        public Double getExpenseRatioPct() {
            return expenseRatioPct;
        }

        public String getFundcompany() {
            return fundcompany;
        }

        public String getFundurl() {
            return fundurl;
        }

        public String getInceptionDate() {
            return inceptionDate;
        }

        public String getIntro() {
            return intro;
        }

        public String getIsin() {
            return isin;
        }

        public String getJybchnname() {
            return jybchnname;
        }

        public String getJybcode() {
            return jybcode;
        }

        public String getName() {
            return name;
        }

        public Double getNetassetsLast() {
            return netassetsLast;
        }

        public String getPortfolioManager() {
            return portfolioManager;
        }

        public String getTicker() {
            return ticker;
        }

        public String getType() {
            return type;
        }

        public void setCusip(String cusip) {
            this.cusip = cusip;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public void setExpenseRatioPct(Double expenseRatioPct) {
            this.expenseRatioPct = expenseRatioPct;
        }

        public void setFundcompany(String fundcompany) {
            this.fundcompany = fundcompany;
        }

        public void setFundurl(String fundurl) {
            this.fundurl = fundurl;
        }

        public void setInceptionDate(String inceptionDate) {
            this.inceptionDate = inceptionDate;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setJybchnname(String jybchnname) {
            this.jybchnname = jybchnname;
        }

        public void setJybcode(String jybcode) {
            this.jybcode = jybcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNetassetsLast(Double netassetsLast) {
            this.netassetsLast = netassetsLast;
        }

        public void setPortfolioManager(String portfolioManager) {
            this.portfolioManager = portfolioManager;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
