package com.ixnelia.quotes.stock.bean

/** One line of a SPAC's information list: a label and its value. */
data class StockSpacProgressKeyValueItem(
    var key: String? = null,
    var value: String? = null,
)
