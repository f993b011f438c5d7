/*
 * Response body for the shared configuration call: the inherited base response fields plus one
 * data block of two string lists, a key string and an integer switch.
 */
package com.evdevan.comm.bean;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * =======================================================
 * 描  述:Com接口返回类
 * 公共配置返回值公共类
 * =======================================================
 */
public class CommonConfig extends BaseResponseBean {

    public DataBean data;

    /**
     * Until filled, both lists are null and the key is an empty string.
     */
    public static class DataBean implements Serializable {


        //标签跳转-白名单
        public List<String> AppJumpWhitelist = null;

        //不限制交易的账号
        public List<String> TradeOptionAccountList = null;

        //加密key
        public String EncryptKey = "";

        //交易模块总控
        public int IsAllTradeOption;

    }
}
