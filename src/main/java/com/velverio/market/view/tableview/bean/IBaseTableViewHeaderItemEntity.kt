package com.velverio.market.view.tableview.bean

/**
 * One column title of a table header: its text, width in pixels and sort state.
 */
interface IBaseTableViewHeaderItemEntity {
    val title: String
    val widthDp: Int
    val sortType: Int
    var sortDir: Int
    var isCurrentSortSelected: Boolean
    val isCanSort: Boolean
    var textSizeDp: Float
}
