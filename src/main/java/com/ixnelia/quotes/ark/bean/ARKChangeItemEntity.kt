/*
 * Holds one row of a table view of holding changes: name, code, market code and change figures,
 * each kept as a string. The table reads the fixed first column through getFirstItemName and
 * getFirstItemValue. getCustomMoveEntity hands back the entity itself for the movable columns.
 */
package com.ixnelia.quotes.ark.bean

import com.evdevan.comm.utils.ChinesePaser
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import java.util.ArrayList

class ARKChangeItemEntity : IBaseTableViewItemEntity {

    var name: String = ""
    var code: String? = ""
    var marketCode: String? = ""
    var percent: String? = null
    var changeQty: String? = null // 当天变化股票数量
    var shareChange: String? = null // 股数变化
    var percentChange: String? = null // 持仓占比变化
    var valueChange: String? = null // 市值变化
    var lastPercent: String? = null // 基金持仓比例
    var priceChangePercentTotal: String? = null // 涨跌幅

    private var zmValue : String? = "a"
    /**
     * Recomputed from name on each read, so it follows later edits to name.
     */
    var zm : String?
        get() = ChinesePaser.converterToFirstSpell(name)
        set(value) {
            zmValue = value
        }


    override fun getCustomMoveEntity(): Any = this

    // 固定显示的内容
    override fun getFirstItemName(): String = name

    /**
     * The fixed column's secondary value is marketCode, not code.
     */
    override fun getFirstItemValue(): String? = marketCode

    /**
     * These remaining overrides keep the interface defaults.
     */
    override fun getFirstItemNameIcon(): Int = super.getFirstItemNameIcon()

    override fun getFirstItemTextColor(): Int = super.getFirstItemTextColor()

    // 移动项内容
    override fun getChildItemList(): ArrayList<IBaseTableViewMoveItemContentEntity> = super.getChildItemList()

    // 是否显示第一项的值 [value]
    override fun isShowFirstItemValue(): Boolean = super.isShowFirstItemValue()
}
