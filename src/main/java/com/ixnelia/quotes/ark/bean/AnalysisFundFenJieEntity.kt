package com.ixnelia.quotes.ark.bean

import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/**
 * One row of the holdings breakdown by fund: the fund, its size (value held), its share of ARK's
 * holdings in percent and its number of stocks, as BaseAnalysisViewModel's fund headers order them.
 */
data class AnalysisFundFenJieEntity(
    val fundName: String,
    val scale: Double,
    val percent: Double,
    val count: Int
) : IBaseTableViewItemEntity {

    override fun getFirstItemName(): String? = fundName

    override fun getFirstItemValue(): String? = null

    override fun getCustomMoveEntity(): Any? = this

    override fun isShowFirstItemValue(): Boolean = false

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf(
        IBaseTableViewMoveItemContentEntity(StockUnitUtils.getTotalValueUnit(scale), 0, 0),
        IBaseTableViewMoveItemContentEntity("${JNumber.keepTwoDecimal(percent)}%", 0, 0),
        IBaseTableViewMoveItemContentEntity(count.toString(), 0, 0)
    )
}
