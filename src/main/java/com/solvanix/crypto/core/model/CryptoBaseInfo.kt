package com.solvanix.crypto.core.model

/** Trading steps of one symbol from the symbol cache: price tick, quantity step and decimals. */
class CryptoBaseInfo(
    val tickSize: String?,
    val stepSize: String?,
    val priceDecimals: Int,
    val quantityDecimals: Int,
    val symbol: String
)
