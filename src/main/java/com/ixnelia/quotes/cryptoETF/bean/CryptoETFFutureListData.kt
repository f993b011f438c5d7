package com.ixnelia.quotes.cryptoETF.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/**
 * One row of the crypto-ETF rank and broker tables: the name first with the code as shown under
 * it, then the cells in column order. marketCode is the RDS code (null for a broker row).
 */
data class CryptoETFFutureListData(
    val stockCode: String?,
    val name: String?,
    val showCode: String?,
    val marketCode: String?,
    val cells: ArrayList<CryptoETFFutureListItemData>
) : IBaseTableViewItemEntity {
    override fun getFirstItemName(): String? = name

    override fun getFirstItemValue(): String? = showCode

    override fun getCustomMoveEntity(): Any? = this

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = ArrayList(cells)

    override fun isShowFirstItemValue(): Boolean = showCode != null
}
