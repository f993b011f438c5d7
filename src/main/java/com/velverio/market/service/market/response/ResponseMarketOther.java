/*
 * A nested response bean read from data.sections down to each ListBean. MarketOtherItem keeps one
 * ListBean per grid cell, and sections supply the header rows.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * The market head page of one market: its sections (type, name), each with the lists that open a
 * ranking (name, code, block, sort order asc).
 */
public class ResponseMarketOther extends BaseResponseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any level may be null when its key is absent, and the getters return the fields as they
         * are, without defaults.
         */
        public List<SectionsBean> sections;

        public List<SectionsBean> getSections() {
            return sections;
        }

        public static class SectionsBean {
            public String type;
            public String name;
            public List<ListBean> list;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                public String name;
                public String code;
                public String block;
                /**
                 * A primitive int, so a list with no asc key reads 0.
                 */
                public int asc;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public String getBlock() {
                    return block;
                }

                public int getAsc() {
                    return asc;
                }
            }
        }
    }
}
