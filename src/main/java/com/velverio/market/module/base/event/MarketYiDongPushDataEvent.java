/*
 * Carries one pushed record for a stock code: time, an ID, an in or out flag, a price, a share
 * count and, optionally, a trigger value and previous close. All fields are public and mutable.
 */
package com.velverio.market.module.base.event;

public class MarketYiDongPushDataEvent {
    public String code;
    public int time;
    public int cID;
    public int cInOutFlag;
    public float price;
    public long nShare;
    public double triggerValue;
    public float preClose;


    public MarketYiDongPushDataEvent(String code, int time, int cID, int cInOutFlag, float price, long nShare, double triggerValue, float preClose) {
        this.code = code;
        this.time = time;
        this.cID = cID;
        this.cInOutFlag = cInOutFlag;
        this.price = price;
        this.nShare = nShare;
        this.triggerValue = triggerValue;
        this.preClose = preClose;
    }

    /**
     * The shorter form leaves triggerValue and preClose at 0, so receivers cannot tell them apart
     * from real zero values.
     */
    public MarketYiDongPushDataEvent(String code, int time, int cID, int cInOutFlag, float price, long nShare) {
        this.code = code;
        this.time = time;
        this.cID = cID;
        this.cInOutFlag = cInOutFlag;
        this.price = price;
        this.nShare = nShare;
    }
}
