/*
 * Event pairing a stock code and an int protocol type with either a CASInfo or a POSInfo. Each
 * constructor sets exactly one of the two, and the field it does not set stays null.
 */
package com.velverio.market.service.stockSocket.event;

import com.evdevan.comm.service.reportService.stockdata.CASInfo;
import com.evdevan.comm.service.reportService.stockdata.POSInfo;

public class StockSocketVCMEvent {
    public String stockCode;

    public CASInfo casInfo;

    public POSInfo posInfo;

    public int protocolType;

    public StockSocketVCMEvent(String stockCode,CASInfo info,int protocolType){
        this.casInfo = info;
        this.protocolType = protocolType;
        this.stockCode = stockCode;

    }

    public StockSocketVCMEvent(String stockCode,POSInfo info,int protocolType){
        this.posInfo = info;
        this.protocolType = protocolType;
        this.stockCode = stockCode;
    }
}
