/*
 * isSuccessful is true only for result 1. data and its list start out empty.
 */
package com.ixnelia.core.data.crypto.response

/** 自选币种列表 */
class WatchListCryptoListResponse {
    var result: Int = 0
    var msg: String? = null
    var data: Data = Data()

    val isSuccessful: Boolean get() = result == 1

    class Data {
        var virtualCurrency_list: List<Item> = emptyList()
    }

    class Item {
        var code: String = ""
        var is_top: Int = 0
    }
}
