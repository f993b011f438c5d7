package com.ixnelia.compose.ui.tableview.data

import androidx.compose.ui.graphics.Color

/**
 * 表格的一行: 固定的首列(名称和代码)与按表头顺序排列的单元格
 * @param needHighlightBg 不为 null 时整行使用该背景色
 * @param zdf 涨跌幅, 用于着色
 */
data class TabViewItemsEntity(
    val firstColumName: String? = null,
    val stockCode: String? = null,
    val stockCodeWithMarket: String? = null,
    val subTitle: String? = null,
    val needHighlightBg: Color? = null,
    val zdf: Float = 0f,
    val childItems: List<TableViewChildItemEntity> = emptyList(),
)
