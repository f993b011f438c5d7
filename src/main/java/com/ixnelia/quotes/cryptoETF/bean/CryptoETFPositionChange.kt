package com.ixnelia.quotes.cryptoETF.bean

/** The crypto ETFs' holdings change over a span of days: net buying, holding change and value, price change. */
data class CryptoETFPositionChange(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data? = null
) {
    data class Data(
        val updateDate: String = "",
        val list: List<Item>? = null
    )

    data class Item(
        val etfcode: String = "",
        val etfName: String = "",
        val netBuySellValue: String? = null,
        val changePercent: String? = null,
        val value: String? = null,
        val chgper: String? = null
    )
}
