package com.ixnelia.quotes.quotes.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One cell of the US option ranking: its text and colour. */
data class OptionRankListBean(
    override val content: String?,
    override val textColor: Int
) : IBaseTableViewMoveItemContentEntity
