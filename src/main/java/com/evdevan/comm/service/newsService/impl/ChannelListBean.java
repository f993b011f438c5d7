/*
 * Serializable channel tag, so that a NewsInList holding a list of these can itself be serialized.
 */
package com.evdevan.comm.service.newsService.impl;

import java.io.Serializable;

public class ChannelListBean implements Serializable {


    /**
     * 频道id
     */
    public String cid = "";
    /**
     * 频道名
     */
    public String name = "";


}
