package com.evdevan.comm.db.bean;

import java.io.Serializable;

/**
 * One "what's new" message of an app update: kept in AppKVConfig.updateMessageBeanList.
 */
public class UpdateMessageBean implements Serializable {

    private String content;

    public UpdateMessageBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
