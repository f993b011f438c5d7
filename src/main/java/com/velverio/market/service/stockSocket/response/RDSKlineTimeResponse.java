package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the history K-line request (pkgtype hiskline): bars oldest first, each [date yyyyMMdd,
 * open, high, low, close, volume, turnover, previous close].
 */
public class RDSKlineTimeResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public List<List<String>> list;
        }
    }
}
