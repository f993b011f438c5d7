/*
 * Holds the grey-market item list reply as nested types along the path stext.data.darkdata. The
 * data level carries darkflag and darkdata, and darkdata holds three tables whose rows are lists
 * of text. Every field is private and has only a getter that returns it as stored, so any part
 * missing from the reply reads as null.
 */
package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the grey-market item list (pkgtype DarkItemList): darkflag 1 when grey-market trading is
 * on, with the rows of each source.
 */
public class RDSMarketDrakItemResponse extends BaseRDSResponse {

    private Stext stext;

    public Stext getStext() {
        return stext;
    }

    public static class Stext {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private int darkflag;
            private Darkdata darkdata;

            public int getDarkflag() {
                return darkflag;
            }

            public Darkdata getDarkdata() {
                return darkdata;
            }

            public static class Darkdata {
                private List<List<String>> datasource;
                /**
                 * This table is typed as ArrayList, unlike the other two, so callers get the
                 * concrete list type.
                 */
                private ArrayList<ArrayList<String>> darksystemcode;
                private List<List<String>> list;

                public List<List<String>> getDatasource() {
                    return datasource;
                }

                public ArrayList<ArrayList<String>> getDarksystemcode() {
                    return darksystemcode;
                }

                public List<List<String>> getList() {
                    return list;
                }
            }
        }
    }
}
