/*
 * Serializable response holding a list of warnings, each with a language, title, content and
 * declaration text.
 */
package com.evdevan.comm.trade.bean;

import java.io.Serializable;
import java.util.List;

public class TradeConfigResponse implements Serializable {

    public List<WarnsBean> Warns;

    public static class WarnsBean implements Serializable {

        public String lang;
        public String title;
        public String content;
        public String declare;
    }
}
