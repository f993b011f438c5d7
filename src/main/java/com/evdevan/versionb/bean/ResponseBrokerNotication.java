/*
 * Holds a parsed reply whose data list carries the broker's notices, each one a DataBean of five
 * strings that can only be read through getters.
 */
package com.evdevan.versionb.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The broker's notices and push messages.
 */
public class ResponseBrokerNotication extends BaseResponseBean {

    /**
     * Null until something assigns it, so callers check it before iterating.
     */
    public List<DataBean> data;

    /**
     * Serializable, so an entry can be put into an Intent extra or a Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String url;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
