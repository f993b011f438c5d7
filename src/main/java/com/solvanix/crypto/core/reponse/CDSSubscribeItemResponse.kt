package com.solvanix.crypto.core.reponse

/**
 * A push of subscribed codes (pkgtype 11119): per code the fields asked for and the newest trades
 * (i id, p price, s side 1 buy / 2 sell, t time in seconds, v volume).
 */
class CDSSubscribeItemResponse : BaseCDSResponse() {
    var stext: Stext? = null

    class Stext {
        var list: List<Item>? = null
    }

    class Item {
        var code: String? = null
        var fields: Map<String, String>? = null
        var trades: List<Trade>? = null
    }

    class Trade {
        var i: String = ""
        var p: Double = 0.0
        var s: Int = 0
        var t: Long = 0
        var v: Double = 0.0
    }
}
