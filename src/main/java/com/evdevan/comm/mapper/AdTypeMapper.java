/*
 * Integer ids for ad slots and home positions, plus a static table that maps a few of them to
 * string tags. Some constants share a value: AdType_HomeAd and Home_HKC are both 6, and
 * AdType_NewStock_ByCode and AdType_InstitutionNumberAd are both 61, so these pairs cannot be told
 * apart by value. The table is filled once in the static initializer when the class loads.
 */
package com.evdevan.comm.mapper;

import android.annotation.SuppressLint;

import java.util.HashMap;

public class AdTypeMapper {

    /**
     * 1、启动页第一次启动、 2、首页
     */
    public static final int OrderType_Launch = 0;

    /**
     * 欢迎页第一次启动
     */
    public static final int OrderType_Lanch_AD = 1;
    /**
     * 首页
     */
    public static final int AdType_StockMain_AnPan = 34;
    public static final int AdType_TouXiang_QR = 49;
    public static final int AdType_Home_TouTiao = 24;
    public static final int AdType_Home_NewsNotice = 25;
    public static final int AdType_NewStock = 16;
    public static final int AdType_Ibroke_AD = 14;
    public static final int AdType_UserCenter = 18;
    public static final int AdType_Invited = 15;
    public static final int AdType_MyStock = 17;
    public static final int AdType_USANewStock = 20;
    public static final int AdType_GuessChange = 19;
    public static final int AdType_BROKERRANK = 23;
    public static final int AdType_HomeAd = 6;
    /**
     * 檔位大全
     */
    public static final int Stock_TradeSeek = 64;
    public static final int Home_TradeSeek = 65;
    /**
     * 自選
     */
    public static final int Home_HKC = 6;
    /**
     * The Home_* values 1 to 6 overlap ad slot ids such as AdType_HKTrade (4) and AdType_HomeAd
     * (6).
     */
    public static final int Home_TouTiao = 1;
    public static final int Home_NewsNotice = 2;
    public static final int Home_AnpanNotice = 3;
    public static final int Home_LiveNotice = 4;
    public static final int Home_Cylinder_Edge = 5;
    /**
     * 模层
     */
    public static final int AdType_margin = 29;
    /**
     * 查询档位
     */
    public static final int Search_TradeSeek = 66;
    /**
     * 交易第一次
     */
    public static final int AdType_HKTrade = 4;
    /**
     * 轮券
     */
    public static final int AdType_Warrant = 43;
    /**
     * 新闻直播
     */
    public static final int AdType_News_Live = 35;
    public static final int AdType_MainFloatAd = 62;
    /**
     * 交易登录
     */
    public static final int AdType_Trade_login = 33;
    public static final int AdType_Aipo_book_share = 26;
    /**
     * 比赛结果
     */
    public static final int AdType_MatchDetail_AD = 8;
    /**
     * 比赛详情
     */
    public static final int AdType_MatchDetail_Open = 9;
    /**
     * 新股——根据代码
     */
    public static final int AdType_NewStock_ByCode = 61;
    /**
     * 搜索
     */
    public static final int AdType_Search = 46;

    /**
     * 社区牛/熊证优惠活动广告位--首页页签的开户剩余次数配额、新手引导页面
     */
    public static final int AdType_InstitutionNumberAd = 61;

    /**
     * 首页公告
     */
    public static final int AdType_Home_AnpanNotice = 100;
    /**
     * The map is public, mutable and unsynchronized, so any caller can add entries. get returns
     * null for ids not put below, for example AdType_Search (46). The lint suppression silences
     * the SparseArray suggestion for Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> mapper = new HashMap<>();

    static {
        // OrderType_Launch (0) and Home_HKC (6) map to an empty string rather than being absent,
        // so get returns "" instead of null for them.
        mapper.put(AdTypeMapper.OrderType_Launch, "");
        // AdType_HomeAd is also 6, so looking it up returns this same empty entry.
        mapper.put(AdTypeMapper.Home_HKC, "");
        // Match detail ids 9 and 8 map to the tags register and match.
        mapper.put(AdTypeMapper.AdType_MatchDetail_Open, "register");
        mapper.put(AdTypeMapper.AdType_MatchDetail_AD, "match");

    }
}
