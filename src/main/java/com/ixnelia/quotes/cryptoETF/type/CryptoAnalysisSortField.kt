package com.ixnelia.quotes.cryptoETF.type

/**
 * @ClassName CryptoAnalysisSortField
 * @Description 排序枚举
 */
enum class CryptoAnalysisSortField(val value: Int) {

    //1: 净流入额 2：持币市值 3：成交金额 4：成交量 5：新增份额 6：总份额 7 持币量
    NET_TRADE_AMOUNT(1),
    HOLDING_AMOUNT(2),
    TURNOVER_AMOUNT(3),
    TURNOVER_VOLUME(4),
    NEW_SHARES(5),
    TOTAL_SHARES(6),
    SIZE(7),
    /**
     * DEFAULT shares code 1 with NET_TRADE_AMOUNT. fromValue(1) returns NET_TRADE_AMOUNT because
     * it is declared first.
     */
    DEFAULT(NET_TRADE_AMOUNT.value);

    companion object {
        fun fromValue(value: Int): CryptoAnalysisSortField {
            // Unknown codes fall back to DEFAULT instead of throwing.
            return entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }


}
