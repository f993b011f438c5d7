/*
 * A serializable record of a trade server's name, ip and port; the empty constructor leaves the
 * strings null and port at 0 for setting later.
 */
package com.fennoto.module.tradecomm.bean.market;

import java.io.Serializable;

/**
 * One trade server site of the broker.
 */
public class TradeServerInfo implements Serializable {
    public String name;
    public String ip;
    public int port;

    public TradeServerInfo() {
    }

    public TradeServerInfo(String name, String ip, int port) {
        this.name = name;
        this.ip = ip;
        this.port = port;
    }

}
