package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the US trade status request (pkgtype ItemsStatus): per code its quote status (hqzt).
 */
public class ResponseUSMarketOpenStatus extends BaseRDSResponse {

    public StextBean stext;

    public static class StextBean {
        public int result;
        public String msg;
        public DataBean data;

        public static class DataBean {
            public List<ListBean> list;

            public static class ListBean {
                public String code;
                public String hqzt;
            }
        }
    }
}
