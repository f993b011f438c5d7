/*
 * Holds one applied-for stock row of name, code, apply price and a count text.
 */
package com.evdevan.comm.bean;

/**
 * =======================================================
 * 描  述:新股申购中签 已申购股票列表
 * =======================================================
 */
public class NewEipoApplyStockItemBean {

    public String stockName;
    public String stockCode;
    public String zhongQianNumber;
    public String applyPrice;


    /**
     * zhongQianNumber is not set here and stays null until assigned.
     */
    public NewEipoApplyStockItemBean(String stockName, String stockCode, String applyPrice) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.applyPrice = applyPrice;
    }
}
