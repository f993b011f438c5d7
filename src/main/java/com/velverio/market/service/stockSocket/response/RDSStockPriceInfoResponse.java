package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Reply to the base quote request (pkgtype base): per code the price (xj), change percent (zdf),
 * turnover (ze) and volume (zl), as text.
 */
public class RDSStockPriceInfoResponse extends BaseRDSResponse {

    public StextDTO stext;

    public static class StextDTO {
        public int result;
        public String msg;
        public DataDTO data;

        public static class DataDTO {
            public List<ListDTO> list;

            public static class ListDTO {
                public String code;
                public String name;
                public String xj;
                public String zdf;
                public String ze;
                public String zl;
            }
        }
    }
}
