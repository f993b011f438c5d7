package com.ixnelia.quotes.stock.brokerseat.data.model

/**
 * A broker seat of a stock's seat subscriptions or hot-rank list: its number and short name.
 * isSelected marks it in the editing list, isNew marks one added here and not yet saved.
 */
data class BrokerSeatModel(
    val code: String,
    val name: String,
    var isSelected: Boolean = false,
    var isNew: Boolean = false,
)
