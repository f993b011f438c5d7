package com.velverio.market.service.stockSocket.response;

/**
 * Reply to the static data request (pkgtype ItemStaticData): name, type, listing date, lot and
 * previous close of one code, and its marks (yspwl, yspnx: 1 when the stock carries that mark).
 */
public class RDSItemStaticResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public Stock stock;

            public static class Stock {
                public String code;
                public String name;
                public String type;
                public int listingdate;
                public int lot;
                public String zs;
                public Mark mark;

                public static class Mark {
                    public int yspwl;
                    public int yspnx;
                    public int yspjnz;
                }
            }
        }
    }
}
