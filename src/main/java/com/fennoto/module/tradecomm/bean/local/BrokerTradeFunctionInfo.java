/*
 * Serializable trade-function menu entry: func key, titles in several languages, a local image id
 * or a remote imageUrl, an unread count and a link; localData starts out true.
 */
package com.fennoto.module.tradecomm.bean.local;

import java.io.Serializable;

/**
 * @desc 功能菜单 info
 */
public class BrokerTradeFunctionInfo implements Serializable{
    public String func;
    public String title;
    public String BrowserWay;
    public int image;
    /**
     * 远程地址
     */
    public String imageUrl;
    /**
     * 未读消息
     */
    public int redDotNum;
    public String RedirectLink;
    public String mktType;
    /**
     * local use
     * local=true没有imageUrl
     */
    public boolean localData = true;
    public String EnName;
    public String ChtName;
    public String ChsName;
}
