/*
 * The base of the market message beans, carrying a protocol number and a state flag.
 */
package com.velverio.market.module.markets.teletext.bean;

import java.io.Serializable;

public class MainModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int protocal;//协议

    public int state; //0-正常，1-服务器返回异常
}
