package com.velverio.market.view.tableview.bean

/**
 * One cell of the sideways-scrolling columns.
 */
interface IBaseTableViewMoveItemContentEntity {
    val content: String?

    /** The text colour, or 0 for the skin's text colour. */
    val textColor: Int

    /** The width in pixels, or 0 for the width of the column's title. */
    val width: Int get() = 0

    val fontSize: Float get() = 15f

    val needFirstPadding: Boolean get() = false
}
