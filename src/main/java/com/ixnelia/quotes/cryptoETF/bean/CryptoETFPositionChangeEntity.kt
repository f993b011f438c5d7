package com.ixnelia.quotes.cryptoETF.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One ETF of the holdings-change table: name and code first, then its cells in column order. */
data class CryptoETFPositionChangeEntity(
    val name: String,
    val code: String,
    val cells: ArrayList<CryptoETFPositionChangeItemEntity>
) : IBaseTableViewItemEntity {
    override fun getFirstItemName(): String? = name

    override fun getFirstItemValue(): String? = code

    override fun getCustomMoveEntity(): Any? = this

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = ArrayList(cells)
}
