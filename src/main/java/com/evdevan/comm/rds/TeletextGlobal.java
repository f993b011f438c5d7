/*
 * Holds RDS channel numbers and protocol numbers for broker lists, quotes, trade ticks and bid/ask
 * depth, along with mutable static session, traffic and language state. Its two language helpers
 * map the application's language type to the number a request needs and store that number in
 * language. The field therefore holds whichever mapping ran last. BaseProtocol's stock-code
 * constructor calls getRDSLang, so every such construction resets language. The fields that share
 * names with MarKetGlobal are separate variables.
 */
package com.evdevan.comm.rds;

import com.evdevan.comm.utils.language.LanguageUtil;

/**
 * 公共实体类
 */
public class TeletextGlobal {
    public static final int ITEM_CHANNEL_SLIGHT_REPORT_SNAPSHOT = 1;//简明快报
    public static final int ITEM_CHANNEL_SNAP_INDEX_LIST = 6;//指数快照
    public static final int ITEM_CHANNEL_REPORT_SNAPSHOT_INTERNET_L10 = 8;//l2快报
    public static final int ITEM_CHANNEL_BROKERS_LIST = 13;//经纪商通道
    public static final int QUERY_BROKER_LIST = 0x3AC9;//15049 查看经纪商等席位
    public static final int RESPONSE_BROKER_LIST = 0x3ACA;//15050 返回经纪商等席位
    public static final int PUSH_RESPONSE_BROKER_LIST = 0x2B0A;//11018 返回经纪商等席位

    public static final int QUERY_BROKER_NAMES = 0x3ACB;//15051 经纪商等席位列表中部分经纪商名称
    public static final int RESPONSE_BROKER_NAMES = 0x3ACC;//15052 返回经纪商等席位列表中部分经纪商名称


    public static final int TTFRAME_SEARCH_BROKER = 0x4A43;//19011 经纪商通道-搜索经纪商
    public static final int TTFRAME_RESPONSE_STOCK_BROKER_LIST = 0x4A44;//19012 经纪商通道-返回股票系统支持经纪商


    public static final int STOCK_PRICE_RES_PROTOCAL = 0X3A9F;//15007 寻求报价
    public static final int STOCK_PRICE_RES_PROTOCAL_L10 = 0x3AE7;//15079 寻求报价l10
    public static final int INDEX_PRICE_RES_PROTOCAL = 0X3AA0;//15008 寻求报价

    public static final int TRADE_DETAIL_RES_PROTOCAL_L10 = 0x3ADE;//15070 寻求L2逐笔成交协议
    public static final int TRADE_DETAIL_RES_PROTOCAL = 0X3AA3;//15011 寻求逐笔成交协议
    public static final int STOCK_PRICE_SECURITIES_QUOTATION = 0x3A9E; //15006 股票行情证券报价请求协议协议头
    public static final int STOCK_PRICE_FINANCE_DATA = 0x3ADF; //15071 股票行情财务数据请求协议




    public static final int QUERY_ITEM_DATA = 0x2716; //10006 通用数据请求协议

    public static final int TTFRAME_DATA_FLOAT = 0x2AFF; //11007协议号（股票报价)

    public static final int TTFRAME_DATA_TRADETICK_L10 = 0x2B20; //11040 l2逐笔成交数据

    public static final int TTFRAME_DATA_TRADETICK = 0x2B06; //11014协议号（历史逐笔成交)

    public static final int TTFRAME_DATA_BID_ASK_5_EXT_L10 = 0x2B21; //11041协议号（五档异动）

    public static final int TTFRAME_DATA_INT = 0x2B0F; //11023历史成交（美股分时DATA协议）

    public static final int TTFRAME_DATA_BID_ASK = 0x2B01; //11009协议号（最新买卖报价)

    public static final int TTFRAME_DATA_BID_ASK_1 = 0x2B04; //11012协议号（1档买卖报价)

    public static final int TTFRAME_DATA_BID_ASK_5 = 0x2B05; //11013协议号（5档买卖报价)

    public static final int TTFRAME_DATA_BID_ASK_1_EXT = 0x2B0D;  //11021协议号（1档明细买卖报价)

    public static final int TTFRAME_DATA_BID_ASK_5_EXT = 0x2B0E;  //11022协议号（5档明细买卖报价)

    public static final int TTFRAME_DATA_SHARE_TURNOVER = 0x2B02; //11010协议号（成交数量和金额)

    public static final int TTFRAME_DATA_LASTSNAPSHOT = 0x2B03;//11011 请求分时结果收集完成

    //港股期货代码
    public static final String[] HK_FUTURES_CODES = {"EHIFC", "EHMFC", "EHCFC", "EHEFC", "ECUFC"};
    /**
     * These session and traffic fields start at the same defaults as MarKetGlobal's, but they are
     * independent copies.
     */
    public static boolean isDelayedService = false;//是否是延时服务
    public static int pushFlag = 1;//接收推送标志
    public static final int SIMPLE_CHINESE = 1;
    public static final int TRADITIONAL_CHINESE = 2;
    public static final int ENGLISH = 0;
    public static int language = SIMPLE_CHINESE;//语言版本
    public static int usage = 0;//是否为交易宝使用
    public static long totalSendFlow = 0;//总发送流量(bit)
    public static long totalReceiveFlow = 0;//总接收流量(bit)



    /**
     * Fixed 86-byte and 33-byte buffers, zero-filled until a caller writes into them.
     */
    public static byte[] userLoginInfo = new byte[86];//用户登录信息
    public static int loginSucc = -1; //登录状态，-1为初始值
    public static byte[] sessionId = new byte[33];//分配的会话Id
    /**
     * Defaults to true and is not changed anywhere in this class.
     */
    public static boolean isTenPrice=true;//是否是10档行情

    /**
     * 按应用语言取AH请求用的语言编号，并记录到language
     */
    public static int getAHRDSLang(){
        // The mapping is 2 to 2, 1 to 0, and any other type to 3. For example, type 0 stores 3,
        // which is none of the ENGLISH, SIMPLE_CHINESE or TRADITIONAL_CHINESE values.
        int lang=LanguageUtil.getInstance().getLanguageType();
        switch (lang){
            case 2:
                lang=2;
                break;
            case 1:
                lang=0;
                break;
            default:
                lang=3;
                break;
        }
        language=lang;
        return lang;
    }

    /**
     * 按应用语言取RDS请求用的语言编号，并记录到language
     */
    public static int getRDSLang(){
        // The mapping is 2 to SIMPLE_CHINESE (1), 1 to ENGLISH (0), and any other type to
        // TRADITIONAL_CHINESE (2). The same input therefore gives a different number than
        // getAHRDSLang does; for example, type 2 yields 1 here but 2 there.
        int lang=LanguageUtil.getInstance().getLanguageType();
        switch (lang){
            case 2:
                lang=SIMPLE_CHINESE;
                break;
            case 1:
                lang=ENGLISH;
                break;
            default:
                lang=TRADITIONAL_CHINESE;
                break;
        }
        language=lang;
        return lang;
    }

}
