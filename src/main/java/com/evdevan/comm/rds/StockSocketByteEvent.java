/*
 * Carries one received socket byte frame together with its protocol type number.
 */
package com.evdevan.comm.rds;

public class StockSocketByteEvent {
    public int protocolType;
    public byte[] receive;

    public StockSocketByteEvent(byte[] receive, int protocolType) {
        this.receive = receive;
        this.protocolType = protocolType;
    }
}
