package com.evdevan.comm.service.reportService.stockdata;

// 港股行情档次信息
public class StHKQuoteBaseInfo {
    public int nVolume; // 档次量(请求(“订阅”/“退订”=1，请求”订阅详情”/“退订详情”=255)
    /**
     * Unset values are marked with Float.MAX_VALUE or Integer.MAX_VALUE, not 0, so check for those
     * before using a value.
     */
    public float fPrice; // 价格(NULL时设为浮点数最大值) (保留)
    public int bitBidAsk; // 报价方向(NULL时设为整型最大值)
    public int nCount; //数量(NULL时设为整型最大值)
    public int sBrokers; //数量(请求(“订阅”/“退订”=1，请求”订阅详情”/“退订详情”=255)(NULL时设为整型最大值)(保留)

    public int cReserved;       //版本号,设置为0
}
