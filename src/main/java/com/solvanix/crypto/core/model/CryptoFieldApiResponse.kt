package com.solvanix.crypto.core.model

/** Reply of the coin figures request: per coin its circulating supply. */
class CryptoFieldApiResponse {
    var result: Int = 0
    var msg: String? = null
    var data: Data? = null

    class Data {
        var list: List<Row>? = null

        class Row {
            var symbol: String? = null
            var circulating_supply: String? = null
        }
    }
}
