/*
 * Display data for one broker push message: text fields plus int colours for the title, detail
 * link, content, time, background and divider.
 */
package com.fennoto.module.tradecomm.bean.local;

public class BrokerPushMessageItem {
    public String title;
    public String url;
    public String content;
    public String seeDetail;
    public String pushTime;

    public int titleTextColor;
    public int seeDetailTextColor;
    public int contentTextColor;
    public int pushTimeTextColor;
    public int itemBackgroundColor;
    public int dividerColor;
}
