package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

// 刷新K线事件: type names the data to reload ("duoKong", "panqian")
public class UpdateKlineEvent extends BaseEvent {
    public String type;

    public UpdateKlineEvent(String type) {
        this.type = type;
    }
}
