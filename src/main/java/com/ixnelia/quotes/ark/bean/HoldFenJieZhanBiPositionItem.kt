package com.ixnelia.quotes.ark.bean

/**
 * One slice of a holding breakdown: the stock (or group) name, its share in percent and the colour
 * resource of its block.
 */
data class HoldFenJieZhanBiPositionItem(
    val stockName: String,
    val value: Double,
    val color: Int
)
