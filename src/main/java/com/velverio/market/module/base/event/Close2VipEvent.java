package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

/**
 * 关闭vip弹框
 */
public class Close2VipEvent extends BaseEvent {
}
