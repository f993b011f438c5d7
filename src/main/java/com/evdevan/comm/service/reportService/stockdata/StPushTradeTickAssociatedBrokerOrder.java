/*
 * Plain holder of one tick's broker number and bid and ask order data.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushTradeTickAssociatedBrokerOrder {
    public String code;             // 合约代码
    public int nTickID;
    public String cType;            // 'B''A''N'
    public int sBrokerNo;
    public long sOrderIDbid;
    public int nVolumebid;
    public long sOrderIDask;
    public int nVolumeask;

    /**
     * Produces comma-separated key=value pairs with no braces or spaces, e.g.
     * nTickID=1,cType=B,... and code never appears in the text.
     */
    @Override
    public String toString() {
        return "nTickID=" + nTickID +
                ",cType=" + cType +
                ",sBrokerNo=" + sBrokerNo +
                ",sOrderIDbid=" + sOrderIDbid +
                ",nVolumebid=" + nVolumebid +
                ",sOrderIDask=" + sOrderIDask +
                ",nVolumeask=" + nVolumeask
                ;
    }
}
