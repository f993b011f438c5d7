/*
 * Holds the server's watchlist keyed by code; its key order is the order that the full-info sort
 * follows.
 */
package com.ixnelia.watchlist.group.utils.map

import com.evdevan.comm.service.reportService.stockdata.StockInList

/**
 * 服务器返回的全部自选股(代码及置顶、持仓、期权到期日), 按服务器的顺序
 */
object WatchListGroupHttpMapUtils {

    private val allMyStockHttpInfoMap = LinkedHashMap<String, StockInList>()

    @Synchronized
    fun saveAllMyStockHttpInfoListToMap(list: List<StockInList>) {
        // Clearing first makes the map match the latest list exactly.
        allMyStockHttpInfoMap.clear()
        // A repeated code keeps its first position but takes the later value, because
        // LinkedHashMap keeps insertion order when a key is put again.
        list.forEach { allMyStockHttpInfoMap[it.m_code] = it }
    }

    /** 代码在服务器列表中的位置, 不在列表中时为 -1 */
    @Synchronized
    fun indexOf(code: String): Int = allMyStockHttpInfoMap.keys.indexOf(code)
}
