/*
 * Constants for the CDS market socket: server identifiers, message and request type codes,
 * subscription actions, K-line periods and counts, and language codes. getRDSLang converts the
 * app's language setting into the numbering the RDS side expects.
 */
package com.solvanix.crypto.core.base

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.language.LanguageUtil

object CDSConstant {

    /**
     * Initial server depends on BaseApplication.isTradeBook: true selects Binance (51), false
     * selects HashKey (52); it is a var, so callers can switch it at runtime.
     */
    var CDS_Current_Server_Type: Int = if(BaseApplication.isTradeBook) CDS_Server_Binance else CDS_Server_HashKey

    const val CDS_Server_OSL = 50
    const val CDS_Server_Binance = 51
    const val CDS_Server_HashKey = 52

    //socket server type
    const val CDS_Server_Head_Type = 130


    //socket订阅服务类型
    const val CDS_SubscribeType_Subscribe = 1
    const val CDS_SubscribeType_UnSubscribe = 2

    //请求type 市场left请求
    const val CDS_REQUEST_TYPE_GETFIELDS = "getfields"
    const val CDS_REQUEST_TYPE_SYMBOLS = "symbols"
    val CDS_REQUEST_TYPE_HISKLINE = "hiskline"
    val CDS_REQUEST_TYPE_KLINEUTC = "KLineUTC"


    //K线周期
    const val CDS_KLine_Request_Time_1M: String = "1m"

    /**
     * A 15m period with a count of 96 covers 96 × 15 minutes, which is 24 hours of watchlist
     * K-line data.
     */
    const val CDS_KLine_Watchlist_Request_Time: String = "15m"
    const val CDS_KLine_Watchlist_Request_Count: String = "96"

    const val CDS_KLine_Request_Time_Count_300 = "400"


    const val ENGLISH: Int = 0
    const val SIMPLE_CHINESE: Int = 1
    const val TRADITIONAL_CHINESE: Int = 2

    //GetRdsLanguage
    fun getRDSLang(): Int{
        return when (LanguageUtil.getInstance().languageType) {
            SIMPLE_CHINESE -> {
                0
            }
            TRADITIONAL_CHINESE -> {
                1
            }
            else -> {
                2
            }
        }
    }

    //socket RDS请求接口ID
    const val RDS_USER_LOGIN2 = 11082
    const val RESPONSE_RDS_USER_LOGIN2 = 11083
    const val RESPONSE_HEARTBEAT_CONNECT = 10013


    const val QUERY_BROKER_LIST_FILE = 10014



    const val CDS_SUBSCRIBE_REQUEST = 11117
    const val CDS_SUBSCRIBE_RESPONSE = 11118
    const val CDS_PUSH_RESPONSE = 11119


    const val CDS_MARKET_RESPONSE = 19101

    const val JSON_Head_MSG_TYPE_UNDEFINED: Int = 0
    const val JSON_Head_MSG_TYPE_MARKET: Int = 1
    const val JSON_PUSH_MSG_TYPE_NEWS: Int = 3
    const val JSON_PUSH_MSG_TYPE_NOTICE: Int = 2

}
