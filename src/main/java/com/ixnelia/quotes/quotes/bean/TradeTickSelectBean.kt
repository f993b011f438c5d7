package com.ixnelia.quotes.quotes.bean

/**
 * The user's filter of ticks and order-book rows (TradeDataFilter): time range "HHmmss", price,
 * volume and turnover (in 10 000s) bounds, bid/ask or in/out flag, brokers, and the senior
 * setting (1 second-level pseudo orders, 2 prices within seniorSettinglimit % of the last price).
 * A null bound is not checked.
 */
data class TradeTickSelectBean(
    var startTime: String? = null,
    var endTime: String? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var tradeType: String = "",
    var minCjl: String? = null,
    var maxCjl: String? = null,
    var minCje: String? = null,
    var maxCje: String? = null,
    var brokerCodeMap: HashMap<String, String>? = null,
    var seniorSettingType: Int = 0,
    var seniorSettinglimit: String = "0"
)
