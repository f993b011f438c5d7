/*
 * Shared base for watch list responses, holding a result code and a message.
 */
package com.ixnelia.core.data.watchlist.response

/** 自选股操作接口的结果, result 为 1 表示成功 */
open class WatchListStockBaseApiResultResponse {
    var result: Int = 0
    var msg: String? = null

    fun isSuccessful(): Boolean = result == 1
}
