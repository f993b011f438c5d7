package com.solvanix.crypto.core.model

/**
 * One coin of the crypto watchlist: the market fields of the CDS reply (texts as sent), the
 * exchange it was asked from (mcdsServerType), and the figures the list sorts by.
 */
class CryptoStockInList(
    var code: String = "",
    var name: String = "",
    var type: String = "",
    var closePrice: String = "",
    var openPrice: String = "",
    var height: String = "",
    var low: String = "",
    var anpanPrice: String = "",
    var cje: String = "",
    var zde: String = "",
    var zdf: String = ""
) {
    /** CDSConstant server type of the exchange the row came from. */
    var mcdsServerType: Int = 0

    /** The code under the name of the stock rows (StockInList.m_code). */
    val m_code: String get() = code

    /** A group header row of the list rather than a coin. */
    var isHeader: Boolean = false

    var price: Float = anpanPrice.toFloatOrNull() ?: 0f
    var zdf24h: Float = zdf.toFloatOrNull() ?: 0f
    var shizhi: Double = 0.0
    var liutongliang: Double = 0.0
    var zongliang: Double = 0.0
}
