package com.ixnelia.quotes.cryptoETF.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One cell of a crypto-ETF table: its text, colour and width in pixels (0: the column title's). */
data class CryptoETFFutureListItemData(
    val value: String,
    val color: Int,
    val moveWidht: Int = 0
) : IBaseTableViewMoveItemContentEntity {
    override val content: String? get() = value
    override val textColor: Int get() = color
    override val width: Int get() = moveWidht
}
