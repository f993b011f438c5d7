/*
 * Carries a single show flag, set when constructed.
 */
package com.evdevan.comm.bean;

public class TradeFragmentBarShowBean {
    public TradeFragmentBarShowBean(boolean isShow) {
        this.isShow = isShow;
    }
    public boolean isShow;

}
