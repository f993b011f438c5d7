package com.ixnelia.quotes.stock.bean

/**
 * One trading day of a stock's short selling (or short position): the day, the shares or value
 * sold short, its ratio to turnover, amount and volume, the close and change (zdf colours both),
 * days to cover and average volume, each already formatted for display.
 */
data class StockShortSellingEntity(
    var tradeDate: String = "",
    var sharesValueShow: String = "--",
    var ratioShow: String = "--",
    var amountShow: String = "--",
    var volumeShow: String = "--",
    var closePriceShow: String = "--",
    var zdfShow: String = "--",
    var daysShow: String = "--",
    var avgVolumeShow: String = "--",
    var zdf: Float = 0f,
)
