package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The latest changes in a stock's shareholdings: who (name), what kind of change (classification,
 * e.g. increase or decrease), how many shares (amount) and when (date), newest first in data.list.
 */
public class ResponseTransActionDetails extends BaseResponseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public static class ListBean implements Serializable {
            public String name;
            public String classification;
            public String amount;
            public String date;

            public String getName() {
                return name;
            }

            public String getClassification() {
                return classification;
            }

            public String getAmount() {
                return amount;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
