package com.velverio.market.service.stockSocket.response;

/**
 * Reply to the index snapshot request (pkgtype 16): code and market type of one index with its
 * price (xj), change (zde) and change percent (zdf).
 */
public class RDSStockIndexResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public String code;
            public String type;
            public String xj;
            public String zde;
            public String zdf;
        }
    }
}
