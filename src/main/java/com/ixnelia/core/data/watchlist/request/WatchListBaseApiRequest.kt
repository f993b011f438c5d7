/*
 * All properties are set when the object is built, including identity from WatchListInfoManager
 * and the clock. A request created before login therefore keeps empty identity even if it is sent
 * later.
 */
package com.ixnelia.core.data.watchlist.request

import com.ixnelia.core.data.watchlist.api.WatchListInfoManager

/**
 * 自选股接口的公共参数: 当前用户的身份、时间戳和来源。
 * status 1 为有效记录, stock_type 0 为自选股、1 为持仓股, source 1 为 App。
 */
open class WatchListBaseApiRequest {
    var master_id: String = WatchListInfoManager.getMasterId()
    var user_id: String = WatchListInfoManager.getUserId()
    var token: String = WatchListInfoManager.getToken()
    var mailCookie: String = ""
    var timestamp: Long = System.currentTimeMillis()
    var source: Int = 1
    var stock_type: Int = 0
    var status: Int = 1
    var serial_no: String? = null
}
