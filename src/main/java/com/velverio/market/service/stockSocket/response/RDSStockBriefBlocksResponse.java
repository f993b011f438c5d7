package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;

/**
 * Reply to the industry-blocks request (pkgtype MarketIndustryBlocks) of the stock brief: one row
 * per industry block in stext.data.list, its columns code, name and change percent (zdf).
 */
public class RDSStockBriefBlocksResponse extends BaseRDSResponse {

    public StextBean stext;

    public StextBean getStext() {
        return stext;
    }

    public static class StextBean {
        public int result;
        public String msg;
        public Databean data;

        public static class Databean {
            public ArrayList<ArrayList<String>> list = new ArrayList<>();
        }
    }
}
