package com.ixnelia.quotes.cryptoETF.bean

/**
 * One spot crypto ETF of the premium/discount table; price, change, turnover and volume are
 * refreshed from RDS.
 */
data class CryptoETFAnalysisData(
    val etfCode: String = "",
    val etfName: String = "",
    var price: Float = 0f,
    var chgper: Float = 0f,
    var turnover: Double = 0.0,
    var volume: Double = 0.0,
    val netValue: Float? = null,
    val premiumDiscount: Float? = null,
    val tradeDate: String = ""
)
