package com.velverio.market.module.buyselldot.entity

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity

/** A column title of the buy/sell dot table; the table is not sortable. */
data class BrokersBuySellDotHeaderEntity(
    override val title: String,
    override val widthDp: Int,
    override val sortType: Int = 0,
    override var sortDir: Int = -1,
    override var isCurrentSortSelected: Boolean = false,
    override val isCanSort: Boolean = false,
    override var textSizeDp: Float = 14f,
) : IBaseTableViewHeaderItemEntity
