package com.ixnelia.quotes.stock.finance.model

/** One row of a three-column finance list: for a board-meeting notice its date, period and purpose. */
data class StockFinanceCommThreeValueItemBean(
    val leftValue: String?,
    val centerValue: String?,
    val rightValue: String?,
)
