package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;

/**
 * Reply to the broker trade statistics rank (pkgtype RankCustomStatBrokerTrade): per broker its
 * name, turnover, volume and share of the turnover.
 */
public class RDSRankCustomStatBrokerTradeResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public int total;
            public ArrayList<ItemData> list;
        }

        public static class ItemData {
            public String jjsmc;
            public String cje;
            public String cjl;
            public String cjezb;
        }
    }
}
