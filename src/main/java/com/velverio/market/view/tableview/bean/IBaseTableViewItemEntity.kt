package com.velverio.market.view.tableview.bean

/**
 * One table row: the fixed first column (name, optional value under it) and the cells of the
 * columns that scroll sideways.
 */
interface IBaseTableViewItemEntity {
    fun getFirstItemName(): String?

    fun getFirstItemValue(): String?

    /** The row's own data, handed back to click listeners. */
    fun getCustomMoveEntity(): Any?

    /** An icon after the name, or -1 for none. */
    fun getFirstItemNameIcon(): Int = -1

    /** The name's colour, or 0 for the skin's text colour. */
    fun getFirstItemTextColor(): Int = 0

    fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf()

    fun isShowFirstItemValue(): Boolean = true
}
