/*
 * Overlays fund-flow values onto index kline points matched by dateKey and returns a new
 * NorthSouthFundFlow whose series holds those points sorted by dateKey. Each index point is
 * changed in place: it takes the six fund values of the fund point with the same dateKey, or zeros
 * when none matches. If either input is empty, the result is returned as freshly constructed, with
 * no series assigned here.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow

private suspend fun mergeDwmKline(fundKline: NorthSouthFundFlow, indexKline: ArrayList<NorthSouthFundFlow.FundFlowSeries.FundFlowPoint>): NorthSouthFundFlow {
    val fundKlineSize = fundKline.series?.points?.run { size } ?: 0
    val indexKlineSize = indexKline.size
    val newFundFlow = NorthSouthFundFlow().apply {
        if (indexKlineSize == 0 || fundKlineSize == 0) {
            //如果任意为0，则无法叠加
        } else {
            series = NorthSouthFundFlow.FundFlowSeries()
            indexKline.forEach {
                val findIndexKLine = it.dateKey
                //数据注入
                it.apply {
                    // These non-null assertions hold because fundKlineSize is above zero only when
                    // series and points are both non-null; the lookup is a linear search per index
                    // point and keeps the first match.
                    val dataStockNorthSouth = fundKline.series!!.points!!.find {
                        it.dateKey == findIndexKLine
                    }
                    if (dataStockNorthSouth != null) {
                        this.firstFundValue = dataStockNorthSouth.firstFundValue
                        this.thirdFundValue = dataStockNorthSouth.thirdFundValue
                        this.secondFundValue = dataStockNorthSouth.secondFundValue
                        this.fourthFundValue = dataStockNorthSouth.fourthFundValue
                        this.sixthFundValue = dataStockNorthSouth.sixthFundValue
                        this.fifthFundValue = dataStockNorthSouth.fifthFundValue
                    } else {
                        // Index dates with no fund point get zeros, e.g. index keys [3, 1] with
                        // fund keys [1]: point 1 copies the fund values, point 3 gets 0f, and the
                        // result is ordered [1, 3].
                        this.firstFundValue = 0f
                        this.thirdFundValue = 0f
                        this.secondFundValue = 0f
                        this.fourthFundValue = 0f
                        this.sixthFundValue = 0f
                        this.fifthFundValue = 0f
                    }
                }
            }
            //时间排序t
            val t = indexKline.sortedBy { it.dateKey }

            (t ?: return@apply).apply {
                // series was set to a new FundFlowSeries above, so it is non-null here; the sorted
                // list is a new list holding the same mutated point objects.
                series?.points = t
            }
        }
    }
    return newFundFlow
}
