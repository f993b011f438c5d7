/*
 * Both int arrays are allocated with 40 zero-filled slots in every new instance.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushFullTickHKBroker {
    public String stockCode;
    public int bitBidAsk; //买卖方向,0B-买,1A-卖
    public int   cReserved;       //版本号,设置为0
    public int[] sBrokersNo = new int[40];
    public int[] nVolumeOrders = new int[40];   // 订单量
}
