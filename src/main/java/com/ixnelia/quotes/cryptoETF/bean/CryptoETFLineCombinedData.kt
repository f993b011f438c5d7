package com.ixnelia.quotes.cryptoETF.bean

/**
 * One intraday minute of an ETF: its RDS price and the crypto price at that time (date yyyyMMdd,
 * rdsTime HHmmss); premium and name are filled by CryptoETFLineDataCalculator.calculateOLPremium.
 */
data class CryptoETFLineCombinedData(
    val code: String = "",
    val date: Int = 0,
    val rdsTime: Int = 0,
    val rdsPrice: Float = 0f,
    val cryptoPrice: Float? = null,
    var premium: Double = 0.0,
    var name: String = ""
)
