/*
 * Bodies for the per-group stock calls, each inheriting identity, timestamp and the defaults of
 * WatchListBaseApiRequest.
 */
package com.ixnelia.core.data.watchlist.request

/** 查询分组内的自选股; m_codes 为空(未登录)时不请求 */
class WatchListStockGetStockListRequest(var group_code: String, isOption: Int = 0) : WatchListBaseApiRequest() {
    /**
     * Base-class properties are set before this initialiser runs, so m_codes copies the user_id
     * taken at construction. It is empty when no one is logged in.
     */
    var m_codes: String? = user_id

    init {
        // isOption replaces the base default stock_type of 0. For example, isOption 1 sends
        // stock_type 1.
        stock_type = isOption
    }
}

class WatchListStockAddRequest : WatchListBaseApiRequest() {
    var stock_list: List<WatchListAddSortStockModel> = emptyList()
    var group_list: List<String>? = null
}

class WatchListStockDeleteRequest : WatchListBaseApiRequest() {
    var group_code: String = ""
    var stock_list: List<String> = emptyList()
}

/** 查询一只股票所在的分组 */
class WatchListStockGetGroupRequest(var stock_code: String = "") : WatchListBaseApiRequest()

/** 把一只股票的分组重置为 group_code 所列 */
class WatchListStockResetGroupRequest : WatchListBaseApiRequest() {
    var group_code: String = ""
}

class WatchListStockSetTopRequest(var stock_code: String = "", var group_code: String = "", var is_top: Int = 0) : WatchListBaseApiRequest()

class WatchListStockSortStockRequest : WatchListBaseApiRequest() {
    var group_code: String = ""
    var stock_list: List<WatchListAddSortStockModel> = emptyList()
}
