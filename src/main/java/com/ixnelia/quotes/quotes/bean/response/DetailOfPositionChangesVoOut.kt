package com.ixnelia.quotes.quotes.bean.response

/**
 * One row of a US institution's position changes in a quarter: the stock, its price change, the
 * trade price and share of the position, the shares held and changed (add, reduce, build, clear or
 * hold) and the market value with its share of the portfolio.
 */
data class DetailOfPositionChangesVoOut(
    val stockName: String?,
    val stockCode: String?,
    val priceChangePercent: String?,
    val tradePrice: String?,
    val tradeProportion: String?,
    val holdingShares: String?,
    val changeShares: String?,
    val changeType: String?,
    val changeRate: String?,
    val marketValue: String?,
    val marketValueProportion: String?
)
