package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the multi-price request (pkgtype 10001): one row per code asked for.
 */
public class RDSStockPriceResponse extends BaseRDSResponse {

    public Stextbean stext;

    public static class Stextbean {
        public int result;
        public String msg;
        public List<DataArrbean> dataArr;

        public static class DataArrbean {
            public String market;
            public String code;
            public String name;
            public String price;
            public String close;
        }
    }
}
