package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the price-statistics request (pkgtype ItemPriceStatisticsData): the volume traded at
 * each price. Each list row is [price, volume at the ask (outer), volume at the bid (inner),
 * neutral volume]; info holds the day's totals of the three volumes.
 */
public class RDSItemPriceStatisticsDataBean extends BaseRDSResponse {

    public StextBean stext;

    public StextBean getStext() {
        return stext;
    }

    public static class StextBean {
        public int result;
        public String msg;
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            public InfoBean info;
            public List<List<String>> list;

            public InfoBean getInfo() {
                return info;
            }

            public List<List<String>> getList() {
                return list;
            }

            public static class InfoBean {
                /** Total volume at the bid. */
                public String cjlnp;
                /** Total volume at the ask. */
                public String cjlwp;
                /** Total neutral volume. */
                public String cjlzxp;

                public String getCjlnp() {
                    return cjlnp;
                }

                public String getCjlwp() {
                    return cjlwp;
                }

                public String getCjlzxp() {
                    return cjlzxp;
                }
            }
        }
    }
}
