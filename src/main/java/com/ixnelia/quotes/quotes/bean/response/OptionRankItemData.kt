package com.ixnelia.quotes.quotes.bean.response

import com.ixnelia.quotes.quotes.bean.OptionRankListBean
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One underlying of the US option ranking: name and code first, then its cells in column order. */
data class OptionRankItemData(
    val code: String,
    val name: String,
    val cells: ArrayList<OptionRankListBean>
) : IBaseTableViewItemEntity {
    override fun getFirstItemName(): String? = name

    override fun getFirstItemValue(): String? = code

    override fun getCustomMoveEntity(): Any? = this

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = ArrayList(cells)
}
