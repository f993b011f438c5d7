package com.velverio.market.module.portfolio.bean

/**
 * 自选列表一行的简版分时(RDS ItemTimeSharingBrief): 代码, 今日的点 [HHmm, 价格], 交易时段 [[开始 HHmm, 结束 HHmm], ...]
 */
data class MyStockSimpleOlBean(
    val code: String = "",
    val list: List<List<Double>>? = null,
    val ts: List<List<Int>>? = null,
)
