/*
 * Plain holder; cInOutFlag keeps a character code such as 'B' as an int value.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushFullTickHKRadarAlertDetail {
    public int cID;
    public int nSeqNum;
    public int nShare;
    public int cInOutFlag;                 // 'B' 'S' 内外盘标志
    public int nTimeUTC;               // 秒单位
    public float fPrice;
}
