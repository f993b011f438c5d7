package com.ixnelia.quotes.cryptoETF.bean

/** The premium/discount table of the spot crypto ETFs. */
data class CryptoETFAnalysisResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(
        val updateDate: String = "",
        var list: List<CryptoETFAnalysisData> = listOf()
    )
}
