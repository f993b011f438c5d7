package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the minute K-line request (pkgtype MinuteKLine): bars oldest first, each [date yyyyMMdd,
 * time HHmm, open, high, low, close, volume, turnover].
 */
public class RDSKlineMinuteResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public String code;
            public List<List<String>> list;
        }
    }
}
