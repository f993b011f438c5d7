/*
 * Carries one pushed order-book update for a code: the side (0 buy, 1 sell), the 0-based first
 * level and level count it touches, an operation tag matching one of the string constants, and the
 * level beans themselves.
 */
package com.velverio.market.module.quotes.bean;

import java.util.ArrayList;
import java.util.List;

public class BuySellPushBeanInfo {

    public static final String ADD1 = "ADDLevel0";
    public static final String ADD = "ADD";
    public static final String DEL = "DEL";
    public static final String ALLADD = "ALLADD";
    public static final String MODIFY = "MODIFY";

    public String code;
    /**
     * 买卖盘队列ID(0:买盘  1:卖盘)
     */
    public int bitBidAsk;
    /**
     * 开始档位档位, 0base
     */
    public int nLevelBegin;
    /***
     * 档位数量
     * */
    public int sCount;
    public int buyAllsCount;
    public int sellAllCount;
    /***
     * 保留字
     * */
    public int cReserved;

    public String Type;

    /**
     * 买卖盘队列元素
     */
    public List<BuySellLevelBean> listLevelElem = new ArrayList<BuySellLevelBean>();
}
