/*
 * Extends BaseEvent with a push type and a message. getMsg and setMsg override the BaseEvent
 * versions, so they read and write the msg field declared here. The push type has its own getter
 * and setter.
 */
package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

/**
 * 股友赛推送消息
 */
public class PushGameReportEvent extends BaseEvent {

    public String pushType;
    public String msg;

    public PushGameReportEvent(String pushType, String msg) {
        this.pushType = pushType;
        this.msg = msg;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public String getPushType() {
        return pushType;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
