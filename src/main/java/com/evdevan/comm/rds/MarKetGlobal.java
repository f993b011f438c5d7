/*
 * Holds protocol numbers for quick tests, market queries, heartbeat, file download, login and
 * logout, together with mutable static state for language, push, login status, session and traffic
 * counts. Each protocol constant is written in hex with its decimal value in the trailing comment,
 * and every one fits in the two bytes parseProtocolType reads. TeletextGlobal declares fields with
 * the same names; they are separate variables, so a write to one class never shows in the other.
 */
package com.evdevan.comm.rds;

public class MarKetGlobal {
    public static final int QUICK_TEST_1 = 0x4A39;//19001
    public static final int QUICK_TEST_2 = 0x4A3A;//19002
    public static final int RESPONSE_QUICK_TEST_2 = 0x4A3B;//19003

    public static final int QUERY_DEFINITION_MARKET = 0x465D;//18013 历史A股-港股
    public static final int RESPONSE_DEFINITION_MARKET = 0x465E;//18014 历史A股-港股
    public static final int QUERY_MARKET = 0x4661;//18017 请求分隔符市场
    public static final int RESPONSE_MARKET = 0x4662;//18018历史A股-港股-美股应答协议号
    public static final int _MDPTYPE_PINGREQUEST = 0x271C;//10012
    public static final int QUERY_BROKER_LIST_FILE = 0x271E;//10014 请求下载文件
    public static final int RESPONSE_HEARTBEAT_CONNECT = 0x271D;//10013 心跳测验返回
    public static final int RESPONSE_FILE_HEAD = 0x271F;//10015 返回文件类型和m_uint32MakeId
    public static final int RESPONSE_FILE_CONTENT = 0x2720;//10016 返回文件内容
    public static final int RESPONSE_FILE_ENDING = 0x2721;// 10017 文件下载完成

    public static final int QUERY_AH_MARKET = 0x4A5B; //19035
    public static final int RESPONSE_AH_MARKET = 0x4A5C; //19036

    public static final int NOTIFY_FILE_UPDATE = 0x2B49;//11081

    public static final int ENGLISH = 0;
    public static final int SIMPLE_CHINESE = 1;
    public static final int TRADITIONAL_CHINESE = 2;
    public static int pushFlag = 1;//接收推送标志

    /**
     * Starts as SIMPLE_CHINESE. TeletextGlobal.getRDSLang() updates only TeletextGlobal.language,
     * not this field.
     */
    public static int language = SIMPLE_CHINESE;//语言版本

    public static final int RDS_USER_LOGIN1 = 0X7571;//30065
    public static final int RESPONSE_RDS_USER_LOGIN1 =0x7572 ;//30066
    public static final int RDS_USER_LOGIN2 = 0x2B4A;//11082
    public static final int RDS_USER_LOGIN2_old = 0x2B1E;//11038 老协议
    public static final int RDS_USER_LOGIN_UNION =0x3AE1 ;// 15073
    public static final int RESPONSE_USER_OUT =0x2B4C ; //11084 设置用户登出响应协议号
    public static final int RESPONSE_USER_OUT_old =0x7534 ; //30004 设置用户登出响应协议号 老的
    public static final int RESPONSE_RDS_USER_LOGIN2 = 0x2B4B;//11083

    public static final int RESPONSE_RDS_USER_LOGIN2_old = 0x3A9B;//15003 老协议返回
    public static final int RESPONSE_US_AFTER_HOURS = 0x2B3E;//11070

    /**
     * Fixed 86-byte buffer, zero-filled until a caller writes into it.
     */
    public static byte[] userLoginInfo = new byte[86];//用户登录信息
    public static boolean isDelayedService = false;//是否是延时服务

    public static int usage = 0;//是否为交易宝使用

    /**
     * The counters start at zero and are only changed by code outside this class.
     */
    public static long totalSendFlow = 0;//总发送流量(bit)
    public static long totalReceiveFlow = 0;//总接收流量(bit)
    /**
     * Stays -1 until some caller records a login result.
     */
    public static int loginSucc = -1; //登录状态，-1为初始值
    /**
     * Fixed 33-byte buffer, zero-filled when the class loads.
     */
    public static byte[] sessionId = new byte[33];//分配的会话Id
}
