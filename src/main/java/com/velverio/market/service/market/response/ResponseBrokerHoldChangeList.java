package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Brokers' holding changes in HK stocks through the clearing system: one row per stock and broker
 * with the shares added or reduced and the change as a percent of the stock's issued shares.
 */
public class ResponseBrokerHoldChangeList extends BaseResponseBean {

    public DataBean data;

    public static class DataBean {
        public List<HoldingConceptStockVosBean> holdingConceptStockVos;

        public static class HoldingConceptStockVosBean {
            public String name;
            public String code;
            public String brokerName;
            /** Change in percent of the issued shares, e.g. "-0.35". */
            public String percent;
            /** Shares changed, negative when reduced. */
            public String share;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getBrokerName() {
                return brokerName;
            }

            public String getPercent() {
                return percent;
            }

            public String getShare() {
                return share;
            }
        }
    }
}
