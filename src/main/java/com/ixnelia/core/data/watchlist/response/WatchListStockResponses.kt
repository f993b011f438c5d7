/*
 * Response shapes for the watch list calls, each built on the shared result base: a group's
 * stocks, the latest quotes for given codes, the add limits and the codes with company events. The
 * Boolean getters count a flag as set only when it equals 1, so 0 or any other value reads as
 * false.
 */
package com.ixnelia.core.data.watchlist.response

/** 分组内的自选股列表 */
class WatchListStockListResponse(info: List<Item>? = null) : WatchListStockBaseApiResultResponse() {
    /**
     * A non-null info list replaces the empty stock_list, so a response can be built from items
     * already in hand; with null the list stays empty.
     */
    var data: Data = Data().apply { if (info != null) stock_list = info }

    val stocksData: List<Item> get() = data.stock_list

    class Data {
        var stock_list: List<Item> = emptyList()
    }

    class Item {
        var stock_code: String = ""
        var stock_name: String? = null
        var is_top: Int = 0
        var is_position: Int = 0
        var is_us_option: Int = 0
        var option_expiration: String = ""
        var status: Int = 1

        val isTop: Boolean get() = is_top == 1
        val isPosition: Boolean get() = is_position == 1
        val isOption: Boolean get() = is_us_option == 1
    }
}

/** 指定证券的最新行情 */
class WatchListStockListInfoResponse : WatchListStockBaseApiResultResponse() {
    var data: Data = Data()

    class Data {
        var list: List<Item> = emptyList()

        class Item {
            var code: String = ""
            var name: String = ""
            var xj: String? = null
            var type: String = ""
            var bbi: Int = 0
            var sgt: Int = 0
            var hgt: Int = 0
            var status: Int = 0
            var halt: Int = -1
            var msje: Float = 0f
            var lot: String = "0"
        }
    }
}

/** 自选股配置: 可添加的股票数与分组数上限 */
class WatchListConfigResponse : WatchListStockBaseApiResultResponse() {
    var data: Data = Data()

    class Data {
        // Both stay null when not set, so callers must handle a missing limit.
        var max_stock_size: Int? = null
        var group_max_limit_add_size: Int? = null
    }
}

/** 有公司事件的股票代码 */
class WatchListStockEventListResponse : WatchListStockBaseApiResultResponse() {
    var data: List<String> = emptyList()
}
