/*
 * Plain holder of one snapshot's figures; every field starts at zero until a caller assigns it.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushFullTickHKSnapshotBase {
    public long nTimeUTC;               // 毫秒单位
    public float fPrvClose;
    public float fOpen;
    public float fHigh;
    public float fLow;
    public float fNominal;
    public float fShare;
    public float fTurnover;
    public int nTickCount;
}
