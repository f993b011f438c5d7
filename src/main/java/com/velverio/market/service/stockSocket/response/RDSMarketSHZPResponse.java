package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the buyers/sellers ranking (pkgtype RankMarketSHZP or RankItemSHZP): per row the code,
 * name, last price, change percent and the ranked value.
 */
public class RDSMarketSHZPResponse extends BaseRDSResponse {
    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;
    }

    public static class Data {
        public int total;
        public List<List<String>> list;
    }
}
