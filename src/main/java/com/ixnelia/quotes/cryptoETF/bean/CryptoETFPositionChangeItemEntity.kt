package com.ixnelia.quotes.cryptoETF.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One cell of the holdings-change table: its text, width in pixels and colour (0: the skin's). */
data class CryptoETFPositionChangeItemEntity(
    val optionValue: String,
    val itemWidth: Int,
    val optionColor: Int = 0
) : IBaseTableViewMoveItemContentEntity {
    override val content: String? get() = optionValue
    override val textColor: Int get() = optionColor
    override val width: Int get() = itemWidth
}
