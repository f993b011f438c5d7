package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the intraday request (pkgtype ItemTimeSharing): the trading day, the previous close and
 * one point per minute so far, each [time HHmm, price, average price, volume, turnover].
 */
public class RDSOlTimeResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public String code;
            public int date;
            public String zs;
            public List<List<String>> list;
            /** 1 for a code that trades on the grey market, with its session [begin, end] (HHmm). */
            public int grey;
            public List<Integer> greysession;
        }
    }
}
