package com.velverio.market.module.buyselldot.entity

import android.graphics.Rect

/**
 * The user's executions that fall on one K-line bar (or one minute of the time-sharing chart).
 *
 * @param buySellType 1 buy, 2 sell, 3 both, 4 all filled (sell), 5 all filled (buy),
 * 6 unfilled (buy), 7 unfilled (sell)
 * @param klineDate the bar's key: yyyyMMdd, yyyyMM for months, year and week for weeks, HHmmss
 * for the time-sharing chart
 */
data class BrokersBuySellDotListEntity(
    val buySellType: String,
    val klineDate: Int,
    val date: Int,
    val time: Int = 0,
    val buySellList: ArrayList<BrokersBuySellDotEntity> = arrayListOf(),
) {
    /** Where the chart drew this dot. */
    var rect: Rect = Rect()
}
