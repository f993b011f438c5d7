/*
 * Carries a result flag and an error message, both set once through the constructor.
 */
package com.evdevan.comm.trade.bean;

public class TradeAKickOutEvent {
    public String result;
    public String errMsg;
    public TradeAKickOutEvent(String result, String errMsg) {
        this.result = result;
        this.errMsg = errMsg;
    }
}
