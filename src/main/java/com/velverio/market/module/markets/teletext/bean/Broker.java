/*
 * A serializable record of one broker entry: code, name, volume count and gear text. clone builds
 * a new Broker from the four fields instead of calling super.clone, so it throws no checked
 * exception.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.io.Serializable;

public class Broker implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public int brokerCode;

    public String brokerName;

    public int brokervolNum;

    public String brokerGear;


    public Broker(int brokerCode, String brokerName, int brokervolNum, String brokerGear) {

        this.brokerCode = brokerCode;
        this.brokerName = brokerName;
        this.brokervolNum = brokervolNum;
        this.brokerGear = brokerGear;
    }

    public Broker() {
    }

    public Broker clone() {
        return new Broker(brokerCode, brokerName, brokervolNum, brokerGear);
    }

}
