package com.velverio.market.module.buyselldot.entity

import com.evdevan.comm.trade.bean.StockOrderInfo
import com.velverio.market.R
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.IBaseTableViewMoveItemContentEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity

/**
 * One execution (or today's order) of the user in a stock, as a row of the buy/sell dot table.
 *
 * @param fangxiang order side: "1" buy, "2" sell ("3" both, in a five-day group)
 * @param klineDate the date as yyyyMMdd
 * @param timeInt the time as HHmmss
 */
data class BrokersBuySellDotEntity(
    val stockCode: String?,
    val userId: String,
    var fangxiang: String,
    val dealPrice: String,
    val dealNum: String,
    val date: String,
    val klineDate: Int,
    val time: String,
    val timeInt: Int,
    var week: Int = 0,
    val orderInfo: StockOrderInfo = StockOrderInfo(),
) : IBaseTableViewItemEntity {

    override fun getFirstItemName(): String =
        if (fangxiang == "1") R.string.trade_mairu.toStr() else R.string.trade_maichu.toStr()

    override fun getFirstItemValue(): String? = null

    override fun isShowFirstItemValue(): Boolean = false

    override fun getCustomMoveEntity(): Any = this

    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = arrayListOf(
        IBaseTableViewMoveItemContentEntity(dealPrice.ifEmpty { "--" }, 0, 0),
        IBaseTableViewMoveItemContentEntity(dealNum.ifEmpty { "--" }, 0, 0),
        IBaseTableViewMoveItemContentEntity("$date $time".trim().ifEmpty { "--" }, 0, 0),
    )
}
