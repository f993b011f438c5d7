/*
 * Extends BaseEvent to carry a subscribe status flag and a topical ID string. The constructor sets
 * both, and setters allow later changes. The fields are package-private, so classes in this
 * package can also read them directly.
 */
package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

/**
 * 股友圈订阅修改
 */
public class MySubscribeTopicalEvent extends BaseEvent {

    boolean subscribeStatus;
    String TopicalID;

    public MySubscribeTopicalEvent(boolean subscribeStatus,String s) {
        this.subscribeStatus = subscribeStatus;
        this.TopicalID = s;
    }

    public String getTopicalID() {
        return TopicalID;
    }

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setTopicalID(String s) {
        this.TopicalID = s;
    }
}
