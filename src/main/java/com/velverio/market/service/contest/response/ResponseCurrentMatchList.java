/*
 * A response bean for the contest list call, where data holds one DataBean per contest. Each
 * DataBean nests its schedule, prizes, stock pool, the user's registration and the contest's
 * state. Fields are private with getters only, so their values come from deserializing the reply
 * by field name. Every nested type is Serializable with a fixed serialVersionUID, so a DataBean
 * can be serialized whole, nested beans included.
 */
package com.velverio.market.service.contest.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * The trading contests running now (or open for registration), with the user's registration in each.
 */
public class ResponseCurrentMatchList extends BaseResponseBean {

    /**
     * Null when the reply has no data key, so callers must check before iterating.
     */
    public List<DataBean> data;

    public static class DataBean implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private String matchno;
        private String name;
        private String simp;
        private String sharepicurl;
        private String cooperator;
        /**
         * A primitive, so a missing key reads false and the pool is then not meant to be shown.
         */
        private boolean showpool;
        private String stockpooldesc;
        /** the stocks of the contest's pool, when showpool */
        private List<PoolStockBean> stockpool;
        /** the cash locked in the contest account on registration, in paymentcurrency */
        private String lockchargecapital;
        /**
         * Currency of lockchargecapital; both are strings, and no amount is parsed here.
         */
        private String paymentcurrency;
        /**
         * start and end are plain strings with no format fixed by this bean.
         */
        private MatchtimeBean matchtime;
        private List<PrizeBean> prize;
        /**
         * Its registstatus is a boolean for this user, unlike MatchstatusBean.registstatus, which
         * is display text about the registration window.
         */
        private UsermatchstatusBean usermatchstatus;
        private MatchstatusBean matchstatus;

        public String getMatchno() { return matchno; }
        public String getName() { return name; }
        public String getSimp() { return simp; }
        public String getSharepicurl() { return sharepicurl; }
        public String getCooperator() { return cooperator; }
        public boolean isShowpool() { return showpool; }
        public String getStockpooldesc() { return stockpooldesc; }
        public List<PoolStockBean> getStockpool() { return stockpool; }
        public String getLockchargecapital() { return lockchargecapital; }
        public String getPaymentcurrency() { return paymentcurrency; }
        public MatchtimeBean getMatchtime() { return matchtime; }
        public List<PrizeBean> getPrize() { return prize; }
        public UsermatchstatusBean getUsermatchstatus() { return usermatchstatus; }
        public MatchstatusBean getMatchstatus() { return matchstatus; }

        public static class MatchtimeBean implements java.io.Serializable {
            private static final long serialVersionUID = 1L;
            private String start;
            private String end;

            public String getStart() { return start; }
            public String getEnd() { return end; }
        }

        public static class PrizeBean implements java.io.Serializable {
            private static final long serialVersionUID = 1L;
            private String remark;
            private String description;

            public String getRemark() { return remark; }
            public String getDescription() { return description; }
        }

        public static class PoolStockBean implements java.io.Serializable {
            private static final long serialVersionUID = 1L;
            private String code;
            private String name;

            public String getCode() { return code; }
            public String getName() { return name; }
        }

        public static class UsermatchstatusBean implements java.io.Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * A missing key also reads false, so absence counts as not registered.
             */
            private boolean registstatus;

            public boolean isRegiststatus() { return registstatus; }
        }

        /** gamecode 1 not started, 2 running; registcode 1 registration closed, 2 open; the two texts as shown */
        public static class MatchstatusBean implements java.io.Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * Primitive ints, so a missing code reads 0, which matches neither value listed above.
             */
            private int gamecode;
            private String gamestatus;
            private int registcode;
            private String registstatus;

            public int getGamecode() { return gamecode; }
            public String getGamestatus() { return gamestatus; }
            public int getRegistcode() { return registcode; }
            public String getRegiststatus() { return registstatus; }
        }
    }
}
