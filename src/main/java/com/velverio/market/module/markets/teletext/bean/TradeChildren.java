/*
 * A serializable single trade record of time, shares, amount, price, side, trade type and broker
 * number; Trade keeps these in subList.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.io.Serializable;

public class TradeChildren implements Serializable {
    private static final long serialVersionUID = 1L;
    public int time;
    public float share;// 成交股数
    public float turnover; // 成交金额
    public float price;
    public int direction;// 买卖盘 4(卖),5(买)
    public int type;// 成交类型
    public int brokerNo; // 券商编号
}
