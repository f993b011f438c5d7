package com.fennoto.module.dataservice.http.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;

/**
 * Whether an IPO's applications are split into group A (up to HK$5 million) and group B
 * (above): data.isGroup "1" when they are.
 */
public class GroupABResponse extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String isGroup;
    }
}
