package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

/**
 * The brokers holding a stock through the clearing system (its distribution): their number, the
 * market value they hold together, when it was updated, and one row per broker with its holding
 * and the change over the asked days.
 */
public class ResponseBrokerHoldStockList extends BaseResponseBean {

    public DataDTO data;

    public static class DataDTO {
        /** Market value held by all the brokers. */
        public double marketValue;
        /** Number of brokers. */
        public int num;
        public String updateTime;
        public ArrayList<BrokerHoldStockListItem> brokerHoldStockListRsVos = new ArrayList<>();
    }
}
