package com.ixnelia.compose.ui.tableview.data

import androidx.compose.ui.graphics.Color

/**
 * 表格一行中可滑动区域的一个单元格, valueColor 为 null 时使用主题文字色
 */
data class TableViewChildItemEntity(
    val valueString: String = "--",
    val valueColor: Color? = null,
)
