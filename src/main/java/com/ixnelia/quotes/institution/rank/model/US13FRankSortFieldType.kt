/*
 * Lists the ranking's sortable fields with the integer codes used by headers and cell formatting;
 * fromValue maps unknown codes to DEFAULT.
 */
package com.ixnelia.quotes.institution.rank.model

/**
 * 1.0 总市值
 * 2.0 机构家数
 * 3.0 持仓股数
 * 4.0 持仓占比
 * 5.0 变动股数
 * 6.0 预估交易额
 */
enum class US13FRankSortFieldType(val value: Int) {
    PUT_CALL(0),

    MARKET_VALUE(1),
    INSTITUTION_COUNT(2),
    SHARES_HELD(3),
    HOLDING_RATIO(4),
    SHARES_CHANGE(5),
    ESTIMATED_TRADE_AMOUNT(6),

    /**
     * Shares code 1, so fromValue(1) returns MARKET_VALUE, which comes first in entries.
     */
    DEFAULT(MARKET_VALUE.value);

    companion object {
        fun fromValue(value: Int): US13FRankSortFieldType {
            return entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }
}
