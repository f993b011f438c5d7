/*
 * Plain mutable holder linking an order ID to a broker number.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StFullTickHKOrderAssociatedBrokerNo {
    public long orderID;
    public int sBrokerNo;
    @Deprecated
    public int  nSeqNum; //报价编号(保留)
}
