package com.solvanix.crypto.core.utils

object CryptoUnit {

    /** A price with the symbol's price decimals, thousands grouped. */
    fun getPrice(price: Float, stockCode: String?): String =
        CryptoNumUtil.changeCryptoNum(stockCode, price.toBigDecimal().toDouble(), keepDecimals = true, addKNum = true)
}
