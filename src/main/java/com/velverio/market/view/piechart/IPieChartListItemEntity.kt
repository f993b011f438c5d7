package com.velverio.market.view.piechart

/**
 * 饼图的一块与它在列表中的一行: 名称, 显示的数值文字, 颜色, 所占的权重
 */
data class IPieChartListItemEntity(
    val name: String,
    val valueText: String,
    val color: Int,
    val value: Float,
)
