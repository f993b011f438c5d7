package com.ixnelia.module_newstock.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the new-stock news list: title, source, time and view count of each item; isReaded is
 * set on the app side from the read-state store.
 */
public class ResponseNewStockNews extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list = new ArrayList<>();

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            private String source;
            private String time;
            private String views;
            public boolean isReaded;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getTime() {
                return time;
            }

            public String getViews() {
                return views;
            }
        }
    }
}
