/*
 * A trade-detail response: request count and key, returned count, level and key, a Vector of
 * TradeChildren records and the previous close.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.util.Vector;

public class Trade extends MainModel {

    private static final long serialVersionUID = 1L;
    public int reqMax = 10;// 请求个数
    public int reqLan; // 请求盘口
    public String reqKey; // 询价键值
    public int resMax; // 返回个数
    public int resLan; // 返回盘口
    public String resKey;// 成交键值
    public Vector<TradeChildren> subList = new Vector<>();
    public float prvClosePrice;//前收
}
