package com.ixnelia.quotes.quotes.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/** One cell of the ETF Connect list: its text and colour. */
data class ETFConnectListBean(
    override val content: String?,
    override val textColor: Int
) : IBaseTableViewMoveItemContentEntity
