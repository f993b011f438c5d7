package com.ixnelia.quotes.quotes.bean

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity

/**
 * A column title of the quote tables: whether it sorts, whether it is the column sorted now and in
 * which direction, the sort id sent with the request (index), its width and text size, whether an
 * unselected sortable title shows its sort arrows, the header's padding and the title's alignment.
 */
class ShZPStockHeaderTitleEntity(
    override val title: String,
    override val isCanSort: Boolean = false,
    override var isCurrentSortSelected: Boolean = false,
    override var sortDir: Int = 0,
    index: Int = 0,
    width: Int = 0,
    override var textSizeDp: Float = 14f,
    val isShowSortIcon: Boolean = false,
    val headerPadding: Float = 0f
) : IBaseTableViewHeaderItemEntity {

    override val sortType: Int = index

    override val widthDp: Int = width

    /** Alignment of the title: 0 start, 1 centre (GRAVITY_* of the table view). */
    var gravity: Int = 1

    constructor(title: String, colwidth: Int) : this(title, width = colwidth)

    constructor(
        title: String, isCanSort: Boolean, isCurrentSortSelected: Boolean, sortDir: Int,
        headerPadding: Float, index: Int, itemWidth: Int
    ) : this(title, isCanSort, isCurrentSortSelected, sortDir, index, itemWidth, headerPadding = headerPadding)
}
