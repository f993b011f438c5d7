package com.ixnelia.quotes.option.rank.type

/**
 * sortid of the ODS OptionItemRank request: the field number where the ranking sorts by one field
 * (f9 volume, f10 turnover, f11 change, f81 open interest), else the server's derived rankings.
 */
enum class OptionUSRankSortType(val value: Int) {
    DEFAULT(9),
    TURNOVER_VOLUME(9),
    TURNOVER_AMOUNT(10),
    CHANGE_RATE(11),
    OPEN_INTEREST(81),
    OPEN_INTEREST_VALUE(1005),
    DAILY_OPEN_INTEREST_CHANGE(1003),
    WEEKLY_OPEN_INTEREST_CHANGE(1006),
    DAILY_OPEN_INTEREST_CHANGE_VALUE(1007),
    WEEKLY_OPEN_INTEREST_CHANGE_VALUE(1008)
}
