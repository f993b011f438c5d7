/*
 * Models a CDS response whose stext nests data, then symbols, then currencyStatic, down to
 * BaseCryptoBean.CurrencyPairs; stext stays null until it is set.
 */
package com.solvanix.crypto.core.base

import com.solvanix.crypto.core.model.BaseCryptoBean
import com.solvanix.crypto.core.reponse.BaseCDSResponse

open class BaseCryptoBeanSymbols : BaseCDSResponse() {
    /**
     * Unlike the other nested types, Stext is a plain class, so it gets no generated equals,
     * hashCode or copy.
     */
    class Stext(val data: Data, val msg: String, val result: Int)


    data class Data(val key: String, val symbols: Symbols)


    data class Symbols(
        val currencyStatic: CurrencyStatic,
        val resultCode: String,
        val timestamp: String
    )


    data class Market(
        val currencyStatic: CurrencyStatic,
        val resultCode: String,
        val timestamp: String
    )


    data class CurrencyStatic(val currencyPairs: BaseCryptoBean.CurrencyPairs)


    var stext: Stext? = null

}
