package com.solvanix.crypto.response

/** One trade of the latest-trades list: id, price, direction (1 buy, 2 sell), time in seconds, volume. */
data class ResponseCryptoLatesTransaction(
    val id: String,
    val price: Double,
    val direction: Int,
    val time: Long,
    val vol: Double
)
