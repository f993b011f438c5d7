/*
 * Models the getfields reply as nested objects (stext, then data, then list), with every market
 * value kept as the server's text.
 */
package com.solvanix.crypto.core.reponse

/** Reply to the market fields request (pkgtype getfields): one row per code asked for. */
class CryptoMarketFieldsResponse : BaseCDSResponse() {
    /**
     * Both lateinit properties, this one and data in Stext, throw on first access if the reply had
     * no such object.
     */
    lateinit var stext: Stext

    class Stext {
        var result: Int = 0
        var msg: String? = null
        lateinit var data: Data
    }

    class Data {
        var list: List<Item> = emptyList()
    }

    class Item {
        var stockCode: String = ""
        var stockName: String = ""
        var stockType: String = ""
        var closePrice: String = ""
        var openPrice: String = ""
        var heightPrice: String = ""
        var lowPrice: String = ""
        var anpanPrice: String = ""
        var cje: String = ""
        var cjl: String = ""
        var zde: String = ""
        var zdf: String = ""
    }
}
