/*
 * Integer ids for five home tabs, numbered 1 to 5, so each value is distinct and non-zero.
 */
package com.evdevan.comm.mapper;

public class HomeTabMapper {

    /**
     * 首页
     */
    public static final int Tab_Main = 1;
    /**
     * 行情
     */
    public static final int Tab_Market = 2;
    /**
     * 自選
     */
    public static final int Tab_Self = 3;
    /**
     * 新闻
     */
    public static final int Tab_News = 4;
    /**
     * 交易
     */
    public static final int Tab_Trade = 5;
}
