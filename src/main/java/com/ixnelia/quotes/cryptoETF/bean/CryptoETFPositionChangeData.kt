package com.ixnelia.quotes.cryptoETF.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity

/** The holdings-change table: its date and rows. */
data class CryptoETFPositionChangeData(
    val updateDate: String
) {
    var list: ArrayList<IBaseTableViewItemEntity>? = null
}
