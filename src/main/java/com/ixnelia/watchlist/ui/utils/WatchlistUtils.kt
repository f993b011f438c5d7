package com.ixnelia.watchlist.ui.utils

/**
 * 自选列表的排序方向与共享状态
 */
object WatchlistUtils {

    /** 已订阅美股盘前/盘后快照的代码 */
    val subscribeSnapCodes: MutableSet<String> = HashSet()

    /** 用户持仓中的代码(没有持仓数据时为 null), 列表据此显示持仓标记 */
    var holdList: List<String>? = null

    /**
     * 表头一列当前显示的方向(RDS: 0 降序, 1 升序, 其他未排序)点击后要的自选排序方向
     * (-1 降序, 1 升序, 0 恢复默认): 未排序 → 降序 → 升序 → 默认
     */
    fun rdsSortToMyStockDir(sortDir: Int): Int = when (sortDir) {
        0 -> 1
        1 -> 0
        else -> -1
    }

    /** 自选排序方向在表头上的显示方向(RDS: 0 降序, 1 升序, -1 不显示) */
    fun myStockDirToRdsSort(myStockDir: Int): Int = when (myStockDir) {
        -1 -> 0
        1 -> 1
        else -> -1
    }
}
