/*
 * Pairs an amount string with its unit string, so a figure can be shown as a number plus its unit.
 */
package com.ixnelia.quotes.stock.bean;

/**
 * MARK:总市值，总市值流通市值
 **/
public class MoneyDanWeiBean {
    public MoneyDanWeiBean(String money, String danwei) {
        this.money = money;
        this.danwei = danwei;
    }

    //金额
    public String money;

    //单位，万,千万啊这种
    public String danwei;
}
