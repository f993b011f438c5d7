/*
 * String keys for market categories. Six carry an "mkt_" prefix while crypto, ggts, option_us and
 * zht do not, so matching on the prefix alone would miss four of them.
 */
package com.evdevan.comm.mapper;

/**
 * 股票分类
 */
public class MarketTypeMapper {
    public static final String MarketType_A = "mkt_hs";
    public static final String MarketType_HK = "mkt_hk";
    public static final String MarketType_US = "mkt_us";
    public static final String MarketType_GLOB = "mkt_glob";
    public static final String MarketType_Crypto = "crypto";
    public static final String MarketType_GGTS = "ggts";
    public static final String MarketType_Option = "option_us";
    public static final String MarketType_ZHT = "zht";
    public static final String MarketType_OTHER = "mkt_other";
    public static final String MARKETTYPE_SELF = "mkt_self";
}
