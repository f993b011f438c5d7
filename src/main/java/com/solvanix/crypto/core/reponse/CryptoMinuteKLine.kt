package com.solvanix.crypto.core.reponse

/**
 * Reply to the K-line request (pkgtype KLineUTC): bars oldest first, each [time in seconds, open,
 * high, low, close, volume, amount].
 */
class CryptoMinuteKLine : BaseCDSResponse() {
    var stext: Stext? = null

    class Stext {
        var result: Int = 0
        var msg: String? = null
        var data: Data? = null

        class Data {
            var list: MutableList<List<String>> = mutableListOf()

            /** The time (seconds) the next, older page of bars is asked to end at. */
            var nextHistoryTime: Long = 0
        }
    }
}
