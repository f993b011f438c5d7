package com.ixnelia.quotes.ark.bean

import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import com.ixnelia.quotes.ark.utils.AnalysisUtils

/**
 * One row of the holdings breakdown by position type (core, main, watch, other; AnalysisUtils): its
 * share of the holdings' value in percent, its market value and its number of stocks, as
 * BaseAnalysisViewModel's position headers order them.
 */
data class AnalysisPositionFenJieEntity(
    val positionType: Int,
    val percent: Double,
    val marketValue: Double,
    val count: Int
) : IBaseTableViewItemEntity {

    override fun getFirstItemName(): String? = AnalysisUtils.getPositionName(positionType)

    override fun getFirstItemValue(): String? = null

    override fun getCustomMoveEntity(): Any? = this

    override fun isShowFirstItemValue(): Boolean = false

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf(
        IBaseTableViewMoveItemContentEntity("${JNumber.keepTwoDecimal(percent)}%", 0, 0),
        IBaseTableViewMoveItemContentEntity(StockUnitUtils.getTotalValueUnit(marketValue), 0, 0),
        IBaseTableViewMoveItemContentEntity(count.toString(), 0, 0)
    )
}
