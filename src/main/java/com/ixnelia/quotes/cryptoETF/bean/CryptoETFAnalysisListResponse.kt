package com.ixnelia.quotes.cryptoETF.bean

/**
 * The ETFs of one crypto currency with their flows, turnover, shares and size; the totals and the
 * "other" share are computed on the client after the RDS refresh.
 */
data class CryptoETFAnalysisListResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(
        val updateDate: String = "",
        var list: List<Data_2> = listOf(),
        var totalTurnoverOrScale: Double = 0.0,
        var otherTurnoverOrScale: Double = 0.0,
        var otherTurnoverOrScalePercent: Float = 0f
    ) {
        data class Data_2(
            val etfcode: String = "",
            val etfName: String = "",
            val netBuySellValue: Double = 0.0,
            val value: Double = 0.0,
            var turnover: Double = 0.0,
            var volume: Double = 0.0,
            val addShares: Double = 0.0,
            val totalShares: Double = 0.0,
            val scale: Double = 0.0,
            var turnoverPercent: Float = 0f
        )
    }
}
