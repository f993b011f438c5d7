package com.velverio.market.view.hscrollview.bean

/**
 * A stock row of a sideways-scrolling list: name and code fixed, the cells in listData.
 */
data class StockListItemData(
    var name: String = "",
    var listData: ArrayList<MyHScrollRecyVItemBean>? = null,
    var code: String? = null,
    var isShowCode: Boolean = true,
)
