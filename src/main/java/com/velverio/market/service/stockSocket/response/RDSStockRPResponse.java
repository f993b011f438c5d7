package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the quote request (pkgtype rp): the report of one code. Prices and amounts come as
 * text; buy and sell are the order-book levels, best first, each [price, volume, brokers].
 */
public class RDSStockRPResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public String code;
            public String name;
            /** yyyyMMdd and HHmmss of the last trade. */
            public int date;
            public int time;
            public String xj;
            public String zs;
            public String kp;
            public String zg;
            public String zd;
            public String zde;
            public String zdf;
            public String cjl;
            public String cje;
            public int lot;
            public List<List<String>> buy;
            public List<List<String>> sell;
            /** An HK code's most active brokers, by broker number, the most active first. */
            public List<String> hotbrokerno;
        }
    }
}
