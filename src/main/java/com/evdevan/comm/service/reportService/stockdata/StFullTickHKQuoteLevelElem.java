/*
 * Two public int fields with no behaviour, both zero until assigned.
 */
package com.evdevan.comm.service.reportService.stockdata;

// 港股行情档次信息
public class StFullTickHKQuoteLevelElem {
    public int nVolume; // 档次量(请求(“订阅”/“退订”=1，请求”订阅详情”/“退订详情”=255)
    public int sBrokers; //数量(请求(“订阅”/“退订”=0，请求”订阅详情”/“退订详情”=1)
}
