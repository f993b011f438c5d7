package com.ixnelia.compose.ui.tableview.data

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 表格的数据: 首列标题与宽度、行高、当前排序列、行数据与表头
 * @param sortIndex 当前排序列在表头中的下标
 * @param showBottomSubTitle 首列是否在名称下显示副标题
 * @param checkedItemEntity 被选中的行, null 表示该表格不可选择
 */
data class TableViewDataSet(
    val tableName: Int = 0,
    val fixedContentWidth: Dp = 112.dp,
    val itemHeight: Dp = 55.dp,
    val sortIndex: Int = 0,
    val showBottomSubTitle: Boolean = false,
    val items: List<TabViewItemsEntity> = emptyList(),
    val tableViewHeaderEntities: List<TableViewHeaderEntity> = emptyList(),
    val checkedItemEntity: List<TabViewItemsEntity>? = null,
)
