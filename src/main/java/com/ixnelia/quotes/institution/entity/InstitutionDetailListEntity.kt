package com.ixnelia.quotes.institution.entity

import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity

/**
 * One institution of the holdings table. Its cells follow InstitutionViewModel's headers: market
 * value, then (scrolling table only) its change, the number of holdings, the holding date or
 * month, and (US scrolling table only) the disclosure date.
 */
data class InstitutionDetailListEntity(
    val institutionName: String,
    val value: String,
    val valueChange: String,
    val numberTotal: String,
    val showDate: String,
    val publishDate: String,
    val isSinglePage: Boolean,
    val institutionId: String,
    val isHk: Boolean,
    val modifyTime: String
) : IBaseTableViewItemEntity {

    override fun getFirstItemName(): String? = institutionName

    override fun getFirstItemValue(): String? = null

    override fun getCustomMoveEntity(): Any? = this

    override fun isShowFirstItemValue(): Boolean = false

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> {
        val cells = arrayListOf(IBaseTableViewMoveItemContentEntity(StockUnitUtils.getTotalValueUnit(JNumber.getDouble(value)), 0, 0))
        if (!isSinglePage) {
            val change = JNumber.getDouble(valueChange)
            cells.add(IBaseTableViewMoveItemContentEntity(StockUnitUtils.getTotalValueUnit(change), 0,
                StockUnitUtils.getColorByPrice(change.toFloat())))
        }
        cells.add(IBaseTableViewMoveItemContentEntity(numberTotal, 0, 0))
        cells.add(IBaseTableViewMoveItemContentEntity(showDate, 0, 0))
        if (!isSinglePage && !isHk) {
            cells.add(IBaseTableViewMoveItemContentEntity(publishDate, 0, 0))
        }
        return cells
    }
}
