package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state

/**
 * What the premium/discount screen asks for: currency, line type (1 intraday, else daily), the
 * table's trade date (empty for today, then refreshed from RDS) and its sort.
 */
data class CryptoETFAnalysisDiscountViewRequest(
    val currencyType: Int = 1,
    val lineType: Int = 1,
    val tradeDate: String = "",
    val sortField: Int = 0,
    val sortType: Int = 0,
    val refreshTrigger: Int = 0
)
