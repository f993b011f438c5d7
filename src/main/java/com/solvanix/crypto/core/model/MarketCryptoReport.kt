package com.solvanix.crypto.core.model

/**
 * The quote of one coin on the detail page: latest price, change and change percent against 24
 * hours ago, 24-hour high and low, volume and turnover (texts as the CDS server sends them).
 */
class MarketCryptoReport(
    var price: String? = null,
    var zde: String? = null,
    var zdf: String? = null,
    var hight: String? = null,
    var low: String? = null,
    var cjl: String? = null,
    var cje: String? = null
)
