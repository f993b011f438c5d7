package com.ixnelia.quotes.stock.bean

/** One step of a SPAC's progress (announcement, vote, completion...) with its display name. */
data class StockSpacProgressInfoDataBean(
    var statusName: String? = null,
)
