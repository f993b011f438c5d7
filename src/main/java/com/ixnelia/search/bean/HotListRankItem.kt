package com.ixnelia.search.bean

/**
 * 热榜的一行: 名次与股票
 */
data class HotListRankItem(
    val rank: Int,
    val stockCode: String,
    val stockName: String,
)
