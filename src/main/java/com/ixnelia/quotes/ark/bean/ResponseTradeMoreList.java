/*
 * Response listing trades for one date, grouped by fund. data holds tradeDate and a list of fund
 * groups, and each group holds its fund code and the trade rows for that fund. Every field is
 * private with plain getters and setters, so all access goes through them. Every value, numbers
 * included, is a string as sent.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseTradeMoreList extends BaseResponseBean {


    /**
     * Null when nothing has assigned it; getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * tradeDate is a plain string, shown in the sample as a date without a time part, unlike the
     * timestamp strings in the holding responses.
     */
    public static class DataBean {
        /**
         * tradeDate : 2020-06-05
         * tradeDetailsVosList : [{"fund":"ARKK","tradeDetailsVoList":[{"code":"ARKK","ticker":"17600.HK","name":"蔚来汽","direction":"Buy","share":"61,395","value":"$1,552,994","percent":"0.59%"}]},{"fund":"ARKQ","tradeDetailsVoList":[{"code":"ARKQ","ticker":"8086.JP","name":" 保安服务","direction":"Buy","share":"68,769","value":"$1,000,000","percent":"0.22%"}]}]
         */

        private String tradeDate;
        /**
         * Null until set, so a response without the list can be told apart from one with an empty
         * list.
         */
        private List<TradeDetailsVosListBean> tradeDetailsVosList;


        public String getTradeDate() {
            return tradeDate;
        }

        /**
         * Returns the live list, not a copy, so changes made through it alter this response.
         */
        public List<TradeDetailsVosListBean> getTradeDetailsVosList() {
            return tradeDetailsVosList;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTradeDetailsVosList(List<TradeDetailsVosListBean> tradeDetailsVosList) {
            this.tradeDetailsVosList = tradeDetailsVosList;
        }

        /**
         * Groups trade rows under one fund code. The rows carry their own code field as well, as
         * the sample shows.
         */
        public static class TradeDetailsVosListBean {
            /**
             * fund : ARKK
             * tradeDetailsVoList : [{"code":"ARKK","ticker":"17600.HK","name":"蔚来汽","direction":"Buy","share":"61,395","value":"$1,552,994","percent":"0.59%"}]
             */

            private String fund;
            /**
             * Trade rows for this fund, kept in the order received; nothing here sorts them.
             */
            private List<TradeDetailsVoListBean> tradeDetailsVoList;


            public String getFund() {
                return fund;
            }

            public List<TradeDetailsVoListBean> getTradeDetailsVoList() {
                return tradeDetailsVoList;
            }

            public void setFund(String fund) {
                this.fund = fund;
            }

            public void setTradeDetailsVoList(List<TradeDetailsVoListBean> tradeDetailsVoList) {
                this.tradeDetailsVoList = tradeDetailsVoList;
            }

            /**
             * One trade row with the same seven fields as ARKTradeMorebean, but without the fund
             * name and top-title flag. share and value keep grouping commas and currency signs, so
             * they need stripping before being parsed as numbers.
             */
            public static class TradeDetailsVoListBean {
                /**
                 * code : ARKK
                 * ticker : 17600.HK
                 * name : 蔚来汽
                 * direction : Buy
                 * share : 61,395
                 * value : $1,552,994
                 * percent : 0.59%
                 */

                private String code;
                private String ticker;
                private String name;
                /**
                 * Free text such as "Buy" in the sample; no enum limits the values it can take.
                 */
                private String direction;
                private String share;
                private String value;
                private String percent;



                public String getCode() {
                    return code;
                }

                public String getDirection() {
                    return direction;
                }

                public String getName() {
                    return name;
                }

                public String getPercent() {
                    return percent;
                }

                public String getShare() {
                    return share;
                }

                public String getTicker() {
                    return ticker;
                }

                public String getValue() {
                    return value;
                }


                public void setCode(String code) {
                    this.code = code;
                }


                public void setDirection(String direction) {
                    this.direction = direction;
                }


                public void setName(String name) {
                    this.name = name;
                }


                public void setPercent(String percent) {
                    this.percent = percent;
                }


                public void setShare(String share) {
                    this.share = share;
                }


                public void setTicker(String ticker) {
                    this.ticker = ticker;
                }


                public void setValue(String value) {
                    this.value = value;
                }


            }
        }
    }


}
