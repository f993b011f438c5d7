/*
 * Serializable response with two lists. Unshelve notices carry a language, an integer state, a
 * title and content. Warnings carry only a language and content.
 */
package com.evdevan.comm.trade.bean;

import java.io.Serializable;
import java.util.List;

public class TradeDisclaimerResponse implements Serializable {

    public List<UnshelveNotice> UnshelveNotice;
    public List<WarnsBean> Warns;
    public static class UnshelveNotice implements Serializable {
        public String lang;
        public int state;
        public String title;
        public String content;
    }

    public static class WarnsBean implements Serializable{
        public String lang;
        public String content;

    }
}
