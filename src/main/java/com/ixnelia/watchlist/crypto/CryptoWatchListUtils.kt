/*
 * Holds the crypto watchlist that other screens share, and builds the two sortable header columns.
 * rdsSortToMyStockDir turns the direction a column shows into the direction a click asks for.
 * myStockScrollHeaderItemEntities turns a requested direction back into the shown one. Together
 * they make a column cycle through unsorted, descending, ascending and default.
 */
package com.ixnelia.watchlist.crypto

import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.crypto.model.MyStockHeaderItemEntity
import com.solvanix.crypto.core.model.CryptoStockInList

/** 加密货币自选: 当前列表与表头 */
object CryptoWatchListUtils {

    /** 加密货币自选的当前列表(服务端的顺序, 带 CDS 行情) */
    val myNewStockListCrypto: ArrayList<CryptoStockInList> = ArrayList()

    /** CryptoWatchlistSortComparator 的排序号: 现价、24 小时涨跌幅 */
    const val SORT_ID_PRICE = 200002
    const val SORT_ID_ZDF_24H = 200003

    /**
     * 表头一列当前显示的方向(RDS: 0 降序, 1 升序, 其他未排序)点击后要的排序方向
     * (-1 降序, 1 升序, 0 恢复默认): 未排序 → 降序 → 升序 → 默认
     */
    fun rdsSortToMyStockDir(sortDir: Int): Int = when (sortDir) {
        // Example: a column shown descending (0) asks for ascending (1), and one shown ascending
        // (1) asks for the default order (0).
        0 -> 1
        1 -> 0
        else -> -1
    }

    /** 表头: 现价、24 小时涨跌幅(与行内各列同宽); [upOrDownFlag] 为排序方向(-1 降序, 1 升序, 0 默认), [sortID] 为排序列 */
    fun myStockScrollHeaderItemEntities(upOrDownFlag: Int, sortID: Int): ArrayList<IBaseTableViewHeaderItemEntity> {
        // Maps the requested direction back to the shown one: -1 becomes 0, 1 stays 1, and 0
        // (default) shows as unsorted, -1.
        val shownDir = when (upOrDownFlag) {
            -1 -> 0
            1 -> 1
            else -> -1
        }
        // Only the column whose sortId equals sortID shows a direction. It is marked selected only
        // while a non-default direction is set.
        fun column(title: Int, widthDp: Int, sortId: Int): IBaseTableViewHeaderItemEntity =
            MyStockHeaderItemEntity(
                toStr(title), getDp(widthDp), sortType = sortId,
                sortDir = if (sortID == sortId) shownDir else -1,
                isCurrentSortSelected = upOrDownFlag != 0 && sortID == sortId
            )
        return arrayListOf(
            column(R.string.stock_xj, 100, SORT_ID_PRICE),
            column(R.string.zhang_die_fu, 90, SORT_ID_ZDF_24H),
        )
    }
}
