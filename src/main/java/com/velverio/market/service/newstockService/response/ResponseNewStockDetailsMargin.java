package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of a new stock's margin financing: per broker, its latest margin (in hundred millions) and
 * the change since the last count.
 */
public class ResponseNewStockDetailsMargin extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<MargininfoBean> margininfo = new ArrayList<>();

        public static class MargininfoBean implements Serializable {
            private String ratingagency;
            private String latedmargin;
            private String change;

            public String getRatingagency() {
                return ratingagency;
            }

            public String getLatedmargin() {
                return latedmargin;
            }

            public String getChange() {
                return change;
            }
        }
    }
}
