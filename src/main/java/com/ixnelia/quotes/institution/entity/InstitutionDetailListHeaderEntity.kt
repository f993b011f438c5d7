package com.ixnelia.quotes.institution.entity

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity

/**
 * A column title of the institution holdings table; sortType is the column's sort index
 * (InstitutionConstant.sortType*), -1 for a column that does not sort.
 */
class InstitutionDetailListHeaderEntity(
    override val title: String,
    override val widthDp: Int,
    override var isCurrentSortSelected: Boolean = false,
    override val isCanSort: Boolean = false,
    override var sortDir: Int = 0,
    override val sortType: Int = -1
) : IBaseTableViewHeaderItemEntity {
    override var textSizeDp: Float = 12f
}
