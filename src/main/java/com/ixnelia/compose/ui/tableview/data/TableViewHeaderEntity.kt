package com.ixnelia.compose.ui.tableview.data

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 表格可滑动区域的一列表头
 * @param tableTitleRes 标题字符串资源
 * @param widthDp 列宽
 * @param sortType 排序状态, null 表示该列不可排序
 * @param sortFiledValue 排序时上送给接口的字段值
 * @param isCanHideInLandscape 横屏时是否可以隐藏
 */
data class TableViewHeaderEntity(
    val tableTitleRes: Int = 0,
    val widthDp: Dp = 80.dp,
    val sortType: TableViewSort? = TableViewSort.NONE,
    val textSize: TextUnit = 13.sp,
    val sortFiledValue: Int = 0,
    val isCanHideInLandscape: Boolean = false,
)
