package com.evdevan.comm.event;

/**
 * Base of the app's EventBus events: an optional message.
 */
public class BaseEvent {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
