package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;

/**
 * Reply to the rank request (pkgtype Rank): one page of the codes of a list sorted by the asked
 * field, each with price, change percent and the extra figures (wsdata) of the list.
 */
public class RDSRankResponse extends BaseRDSResponse {

    public StextBean stext;

    public static class StextBean {
        public int result;
        public String msg;
        /** Rows of the whole list, for paging. */
        public int total;
        public ArrayList<ListBean> list;

        public static class ListBean {
            public String code;
            public String name;
            public String type;
            public String xj;
            public String zdf;
            public WsdataBean wsdata;

            /** Previous close, volume, amplitude, volume ratio and order imbalance (委比). */
            public static class WsdataBean {
                public String zs;
                public String zl;
                public String zf;
                public String lb;
                public String wb;
            }
        }
    }
}
