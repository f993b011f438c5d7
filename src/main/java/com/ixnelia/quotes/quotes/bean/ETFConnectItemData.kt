package com.ixnelia.quotes.quotes.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/**
 * One ETF of the ETF Connect list: its RDS code (with market letter), the code shown under the
 * name, the name, the RDS type and its cells in column order.
 */
data class ETFConnectItemData(
    val code: String,
    val stockCode: String,
    val name: String,
    val type: String?,
    val cells: ArrayList<IBaseTableViewMoveItemContentEntity>
) : IBaseTableViewItemEntity {
    override fun getFirstItemName(): String? = name

    override fun getFirstItemValue(): String? = stockCode

    override fun getCustomMoveEntity(): Any? = this

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = cells
}
