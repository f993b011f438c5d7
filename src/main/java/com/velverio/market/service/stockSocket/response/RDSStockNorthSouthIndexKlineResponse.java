package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the K-line request (pkgtype hiskline): one row of text columns per bar, oldest first:
 * date (yyyyMMdd), open, high, low, close, volume, turnover, previous close.
 */
public class RDSStockNorthSouthIndexKlineResponse extends BaseRDSResponse {

    public StextBean stext;

    public static class StextBean {
        public int result;
        public String msg;
        public DataBean data;

        public static class DataBean {
            public List<List<String>> list;
        }
    }
}
