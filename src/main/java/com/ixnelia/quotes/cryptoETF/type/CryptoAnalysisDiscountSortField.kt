/*
 * Maps integer sort codes to sort fields. fromValue returns the first entry whose value matches,
 * so 2 yields CHANGE_RATE rather than DEFAULT, while an unknown code such as 0 yields DEFAULT.
 */
package com.ixnelia.quotes.cryptoETF.type

/**
 * @ClassName CryptoAnalysisDiscountSortField
 * @Description 排序枚举
 */
enum class CryptoAnalysisDiscountSortField(val value: Int) {

    //1： 最新价，2： 涨跌幅，3： 折溢价率，4： 单位净值，5： 成交金额，6： 成交量
    PRICE(1),
    CHANGE_RATE(2),
    PREMIUM_DISCOUNT(3),
    UNIT_NET_VALUE(4),
    TURNOVER_AMOUNT(5),
    TURNOVER_VOLUME(6),
    DEFAULT(CHANGE_RATE.value);

    companion object {
        fun fromValue(value: Int): CryptoAnalysisDiscountSortField {
            return entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }


}
