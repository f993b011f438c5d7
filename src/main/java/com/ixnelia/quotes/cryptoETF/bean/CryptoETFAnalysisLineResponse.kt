package com.ixnelia.quotes.cryptoETF.bean

/** Premium/discount lines, one per ETF: its daily points with the ETF's holding and shares. */
data class CryptoETFAnalysisLineResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: List<Data> = listOf()
) {
    data class Data(
        val etfCode: String = "",
        val list: List<Bean> = listOf()
    )

    /** etfNum: crypto held by the ETF; totalShares: its shares outstanding. */
    data class Bean(
        val etfCode: String = "",
        val etfName: String = "",
        val tradeDate: String = "",
        val premiumDiscount: Float? = null,
        val etfNum: Double = 0.0,
        val totalShares: Double = 0.0
    )
}
