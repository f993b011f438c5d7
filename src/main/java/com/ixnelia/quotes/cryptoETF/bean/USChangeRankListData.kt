package com.ixnelia.quotes.cryptoETF.bean

/** The cloud API's rise/fall rank of the US crypto ETFs: RDS code, name, price, change percent, turnover and volume. */
data class USChangeRankListData(val data: Data) {
    data class Data(val list: ArrayList<ItemData>)

    data class ItemData(
        val eftCode: String,
        val eftName: String?,
        val prices: String?,
        val chgper: String?,
        val turnover: String?,
        val volume: String?
    )
}
