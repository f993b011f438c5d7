package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Bear and bull contract counts of a market: each entry is [type (1 to 3), count].
 */
public class ResponseBearBullData extends BaseResponseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<List<Integer>> bear;
        public List<List<Integer>> bull;

        public List<List<Integer>> getBear() {
            return bear;
        }

        public List<List<Integer>> getBull() {
            return bull;
        }
    }
}
