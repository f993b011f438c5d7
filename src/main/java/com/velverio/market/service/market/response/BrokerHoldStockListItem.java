package com.velverio.market.service.market.response;

/**
 * Primitive fields default to 0 when absent, so a zero cannot be told apart from a missing value.
 */
public class BrokerHoldStockListItem {

    public String code; //股票代码
    public String  stockName; //股票名称;
    public long holdNum; //持股数量;
    public double holdRatio; //持股比例
    public double holdValue; //持股市值
    public long changeNum; //变化数量，增加为正值
    public double changeValue; //变化市值，增加为正值
    public double changeRatio; //变化比例
    
}
