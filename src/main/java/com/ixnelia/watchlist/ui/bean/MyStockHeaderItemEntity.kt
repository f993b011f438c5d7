package com.ixnelia.watchlist.ui.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity

/**
 * 自选表头实体
 *
 * @param title 标题
 * @param widthDp 预设宽度
 * @param sortType 是否有该栏的排序规则
 * @param sortDir 排序方向
 * @param isCurrentSortSelected 是否被选中
 * @param isCanSort 该栏是否支持排序  true可以排序 false不可以排序
 * @param textSizeDp 表头文字字号
 */
data class MyStockHeaderItemEntity(
    override val title: String,
    override val widthDp: Int,
    override val sortType: Int = 0,
    override var sortDir: Int = -1,
    override var isCurrentSortSelected: Boolean = false,
    override val isCanSort: Boolean = true,
    override var textSizeDp: Float = 12f
) : IBaseTableViewHeaderItemEntity
