package com.ixnelia.quotes.institution.entity

/**
 * A stock that a star institution holds or added: code, name, market, market value, its share of
 * the portfolio (%), value change, and the name shown.
 */
data class StarIncreaseStock(
    val stockCode: String = "",
    val name: String = "",
    val market: String = "",
    val value: String? = null,
    val percent: Double = 0.0,
    val valueChange: String? = null,
    val showName: String = ""
)
