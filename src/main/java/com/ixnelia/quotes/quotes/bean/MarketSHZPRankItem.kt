package com.ixnelia.quotes.quotes.bean

/**
 * One row of a buyers/sellers (SHZP) ranking: the code and name, its last price and change
 * percent, and the ranked value, with the time of the ranking.
 */
data class MarketSHZPRankItem(
    var code: String = "",
    var name: String = "",
    var price: String = "",
    var zdf: String = "",
    var value: String = "",
    var type: Int = 0,
    var isStock: Boolean = true,
    var updateTime: Int = 0
)
