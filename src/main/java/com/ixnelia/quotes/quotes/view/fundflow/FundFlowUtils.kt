package com.ixnelia.quotes.quotes.view.fundflow

import com.evdevan.comm.utils.JDate

object FundFlowUtils {

    /**
     * 获取各交易时段内的逐分钟时间列表
     */
    fun getTradeTime(timeList: List<List<Int>>): List<Int> {
        var mutableList = mutableListOf<Int>()
        // An empty list returns an empty result.
        if (timeList.size > 0) {
            val firstOrNull = timeList.firstOrNull()
            timeList.forEach {
                // Each entry needs at least two values; a shorter one throws.
                var start = it[0]
                val end = it[1]
                // The outer loop compares full times; the inner loop compares them divided by 100, so 930 and 1130 compare as 9 and 11.
                while (start <= end) {
                    mutableList.add(start)
                    while ((start / 100) < (end / 100)) {
                        start = JDate.addMinute00(start, 1)
                        mutableList.add(start)
                    }
                    start = JDate.addMinute00(start, 1)
                }
            }
            // This removes one occurrence of the first session's end value.
            firstOrNull?.let { mutableList?.remove(it[1]) }
        }
        return mutableList
    }
}
