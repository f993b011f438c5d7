package com.solvanix.crypto.core.reponse

import com.google.gson.annotations.SerializedName

/** A getfields reply read for its name (f1) and price (f8) columns. */
class CryptoPriceBean : BaseCDSResponse() {
    var stext: Stext? = null

    class Stext {
        var data: Data? = null
    }

    class Data {
        var list: MutableList<Info>? = null
    }

    class Info {
        @SerializedName("stockName")
        var f1: String? = null

        @SerializedName("anpanPrice")
        var f8: String? = null
    }
}
