package com.velverio.market.module.base.event;

import com.evdevan.comm.event.BaseEvent;

//vip支付成功事件
public class VipPaySuccess extends BaseEvent {

}
