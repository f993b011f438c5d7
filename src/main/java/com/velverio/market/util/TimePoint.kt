package com.velverio.market.util

// 时间点数据结构（支持 null 值）
data class TimePoint(
    val time: Int,
    val price: Double?
)
