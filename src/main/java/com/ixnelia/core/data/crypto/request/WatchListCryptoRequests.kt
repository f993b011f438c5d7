/*
 * Request bodies for the crypto watch list that identify coins by code and inherit identity and
 * timestamp fields from WatchListBaseApiRequest. If Gson serialises them, as requestStockApi does,
 * property names such as virtualcurrency_list become the JSON keys.
 */
package com.ixnelia.core.data.crypto.request

import com.ixnelia.core.data.watchlist.request.WatchListBaseApiRequest

class WatchListCryptoAddRequest : WatchListBaseApiRequest() {
    var virtualcurrency_list: List<Stock> = emptyList()

    class Stock(val code: String)
}

class WatchListCryptoDeleteRequest : WatchListBaseApiRequest() {
    var virtualcurrency_list: List<Stocks> = emptyList()

    class Stocks(val code: String)
}

/** is_top 为 1 置顶, 0 取消置顶 */
class WatchListCryptoSetTopRequest(val code: String, val is_top: Int?) : WatchListBaseApiRequest()

/** 排序后的全部自选币种(按新顺序) */
class WatchListCryptoSortStockRequest : WatchListBaseApiRequest() {
    var virtualcurrency_list: ArrayList<Stocks> = ArrayList()

    class Stocks(val code: String)
}
