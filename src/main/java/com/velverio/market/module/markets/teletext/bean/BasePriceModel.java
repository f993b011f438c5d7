package com.velverio.market.module.markets.teletext.bean;

import java.io.Serializable;

/**
 * 详细股票数据包
 */
public class BasePriceModel implements Serializable {

    /**
     * Keep this fixed. Subclasses serialize these fields too, and a different UID rejects data
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    public String code;
    public int accuracy;//精度
    public float lowPrice; //最低价
    public int date;//日期
    public int time;//时间
    public float highPrice;//最高价
    public float openPrice; //今日开
    public String name;//股票名字
    public float prvClosePrice;//昨收
    public float nominalPrice; //现价
    public float share;
    public float turnover; //成交额
    public float liangBi; //量比
}
