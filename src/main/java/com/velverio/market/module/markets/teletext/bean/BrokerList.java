/*
 * Collects Broker entries in a thread-friendly list and reads their codes back as an int array.
 * Entries come either from a code array alone or from parallel code and volume arrays. Fields not
 * passed in are left at their defaults.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.util.concurrent.CopyOnWriteArrayList;

public class BrokerList extends MainModel implements Cloneable {

    private static final long serialVersionUID = 1L;

    public String reqStockCode;

    /**
     * A copy-on-write list: each add copies the backing array, and iteration works on a snapshot,
     * so reads may overlap writes.
     */
    public CopyOnWriteArrayList<Broker> brokers = new CopyOnWriteArrayList<>();

    /**
     * 添加经纪数据
     *
     * @param brokerCode
     * @param brokervolNum
     */
    public void addBroker(int brokerCode, int brokervolNum) {
        Broker broker = new Broker();
        broker.brokerCode = brokerCode;
        broker.brokervolNum = brokervolNum;
        brokers.add(broker);
    }

    /**
     * The arrays are paired by index. A null brokerCode adds nothing. brokervolNum must be at
     * least as long as brokerCode, or indexing it throws.
     */
    public void addBrokers(int[] brokerCode, int[] brokervolNum) {
        if (brokerCode != null) {
            for (int i = 0; i < brokerCode.length; i++) {
                addBroker(brokerCode[i], brokervolNum[i]);
            }
        }
    }

    /**
     * Object.clone is shallow, so the copy shares this instance's brokers list object; adding a
     * broker through either one shows up in both.
     */
    public BrokerList clone() {
        try {
            return (BrokerList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取营业部代码列表
     *
     * @return
     */
    public int[] getBrokerCodes() {
        int len = brokers.size();
        int[] codes = new int[len];
        // Entries are read by index in insertion order, so codes[i] is the code of the i-th broker
        // added.
        for (int i = 0; i < len; i++) {
            codes[i] = brokers.get(i).brokerCode;
        }
        return codes;

    }

    /**
     * The volume stays 0, and the name and gear stay null.
     */
    public void addBroker(int brokerCode) {
        Broker broker = new Broker();
        broker.brokerCode = brokerCode;
        brokers.add(broker);
    }

    /**
     * 添加证券營業部
     *
     * @param brokerCode
     */
    public void addBrokers(int[] brokerCode) {
        if (null != brokerCode) {
            for (int i = 0; i < brokerCode.length; i++) {
                addBroker(brokerCode[i]);
            }
        }
    }
}
