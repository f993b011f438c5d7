package com.velverio.market.service.stockSocket.response;

/**
 * The pre- or after-hours snapshot of a US code: the session (period), whether it is live
 * (trigger 1), its price, the regular close, and the change and change percent against it.
 */
public class USPanHouSnapshotItemBean {

    private String code = "";
    private int period;
    private int trigger;
    private float xj;
    private float zs;
    private float zd;
    private float zdf;

    public String getCode() {
        return code;
    }


    public int getPeriod() {
        return period;
    }


    public int getTrigger() {
        return trigger;
    }


    public float getXj() {
        return xj;
    }


    public float getZs() {
        return zs;
    }


    public float getZd() {
        return zd;
    }


    public float getZdf() {
        return zdf;
    }


    /** Takes the code, session and trigger of other but no figures, for users without real-time rights. */
    public void copyEmptyBean(USPanHouSnapshotItemBean other) {
        code = other.code;
        period = other.period;
        trigger = other.trigger;
        xj = 0;
        zs = 0;
        zd = 0;
        zdf = 0;
    }
}
