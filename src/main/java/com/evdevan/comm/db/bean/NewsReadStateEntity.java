/*
 * Holds one read mark as an immutable Serializable value: the constructor sets all three strings
 * and nothing changes them. It defines no equals, so NewsDBService finds duplicates by comparing
 * uid and newsid itself.
 */
package com.evdevan.comm.db.bean;

import java.io.Serializable;

/**
 * One news item that a user has opened: kept in AppKVConfig.newsReadStateList.
 */
public class NewsReadStateEntity implements Serializable {

    private String uid;
    private String newsid;
    private String time;

    public NewsReadStateEntity(String uid, String newsid, String time) {
        this.uid = uid;
        this.newsid = newsid;
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public String getNewsid() {
        return newsid;
    }

    public String getTime() {
        return time;
    }
}
