/*
 * Builds the scrolling sort header for the watchlist and picks the empty-list text for a group.
 * Each header column gets a pixel width from its screen-width weight, and a sort state converted
 * from the watchlist direction.
 */
package com.ixnelia.watchlist.ui.utils

import com.evdevan.comm.base.BaseApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.ui.bean.MyStockHeaderItemEntity
import com.velverio.market.applaction.MarketApplication
import com.velverio.market.module.portfolio.logic.MyStockUtils
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.util.toStr
import unnamed.GroupType

/** 自选列表的表头与空列表文字 */
object WatchListViewUtils {

    /** 现价、涨跌幅按 MyStockListSortComparator 的排序号 */
    const val SORT_ID_PRICE = 6
    const val SORT_ID_CHG_RATIO = 16

    /**
     * 可横向滚动的表头: 现价、涨跌幅(与行内各列同宽); [sortDir] 为自选排序方向(-1 降序, 1 升序, 0 默认),
     * [sortID] 为当前排序列
     */
    fun myStockScrollHeaderItemEntities(sortDir: Int, sortID: Int): ArrayList<IBaseTableViewHeaderItemEntity> {
        val screenWidthDp = MarketApplication.screenWidthDp.toDouble()
        val density = BaseApplication.baseContext.resources.displayMetrics.density
        // Width in px is weight × screen width in dp × density; for example, 0.25 × 360 × 3 = 270.
        fun column(title: Int, weight: Double, sortId: Int): IBaseTableViewHeaderItemEntity =
            MyStockHeaderItemEntity(
                toStr(title), (weight * screenWidthDp * density).toInt(), sortType = sortId,
                sortDir = if (sortID == sortId) WatchlistUtils.myStockDirToRdsSort(sortDir) else -1,
                isCurrentSortSelected = sortDir != 0 && sortID == sortId
            )
        // Only the column that matches sortID shows a direction. For example, sortID 16 with
        // sortDir -1 gives the change column direction 0 and selected, and the price column -1 and
        // not selected. A sortDir of 0 selects neither column.
        return arrayListOf(
            column(R.string.stock_xj, MyStockUtils.stockXJWeight, SORT_ID_PRICE),
            column(R.string.zhang_die_fu, MyStockUtils.stockZDFWeight, SORT_ID_CHG_RATIO),
        )
    }

    /** 分组为空时的说明文字(见 CommonUtils.hasNoDataText) */
    fun getNoDataText(groupType: String): String = toStr(
        when (groupType) {
            // Position and US option groups have their own texts; every other group uses the
            // general one.
            GroupType.Position.code() -> R.string.watchlist_empty_position
            GroupType.USOption.code() -> R.string.watchlist_empty_us_option
            else -> R.string.watchlist_empty
        }
    )
}
