/*
 * Holds one push message as an immutable Serializable value: the constructor sets all four strings
 * and there are no setters. It defines no equals or hashCode, so to a list or set two entries with
 * the same msgId are different objects.
 */
package com.evdevan.comm.db.bean;

import java.io.Serializable;

/**
 * One push message received on the device: kept in AppKVConfig.pushMessageList.
 */
public class PushMessageEntity implements Serializable {

    private String msgId;
    private String title;
    private String content;
    private String time;

    public PushMessageEntity(String msgId, String title, String content, String time) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
