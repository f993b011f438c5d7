package com.ixnelia.quotes.cryptoETF.bean

/**
 * One block of the crypto-ETF breakdown chart: name, the value text shown, its colour, the icon,
 * its position and the code it opens.
 */
data class CryptoETFAnalysisItem(
    val name: String,
    val valueText: String,
    val color: Int,
    val iconRes: Int?,
    val index: Int,
    val code: String?
)
