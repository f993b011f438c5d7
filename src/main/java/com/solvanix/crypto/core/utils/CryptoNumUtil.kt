package com.solvanix.crypto.core.utils

import com.solvanix.crypto.core.api.CryptoApi
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object CryptoNumUtil {

    /**
     * A crypto amount as text. keepDecimals rounds it to the symbol's price decimals (from the
     * symbol cache; 2 when the symbol is not cached) and keeps trailing zeros, otherwise the value
     * is shown as it is without trailing zeros; addKNum groups thousands with commas. Report codes
     * carry a "T" before the cached name.
     */
    fun changeCryptoNum(stockCode: String?, value: Double, keepDecimals: Boolean, addKNum: Boolean): String {
        var number = BigDecimal(value.toString())
        if (keepDecimals) {
            val decimals = stockCode?.let {
                (CryptoApi.getCryptoInfo(it) ?: CryptoApi.getCryptoInfo(it.removePrefix("T")))?.priceDecimals
            } ?: 2
            number = number.setScale(decimals, RoundingMode.HALF_UP)
        } else {
            number = number.stripTrailingZeros()
        }
        if (!addKNum) {
            return number.toPlainString()
        }
        val format = DecimalFormat("#,##0")
        format.minimumFractionDigits = maxOf(number.scale(), 0)
        format.maximumFractionDigits = maxOf(number.scale(), 0)
        return format.format(number)
    }
}
