/*
 * Caches quoted stocks by code in memory, ordered to follow the server order kept in
 * WatchListGroupHttpMapUtils.
 */
package com.ixnelia.watchlist.group.utils.map

import com.evdevan.comm.service.reportService.stockdata.StockInList

/**
 * 带行情的自选股(代码 -> StockInList)
 */
object WatchListGroupFullInfoMapUtils {

    /**
     * Entries are only added or replaced; nothing here removes a code.
     */
    private val allMyStockFullInfoMap = LinkedHashMap<String, StockInList>()

    /**
     * 把带行情的列表按服务器自选顺序排好(不在服务器列表中的排在最后, 保持原有先后), 并记入内存
     */
    @Synchronized
    fun sortAllMyStockListByEQ(eqStockList: ArrayList<StockInList>) {
        // sortBy is stable, so codes missing from the server list (index -1, mapped to
        // Int.MAX_VALUE) go last in their previous order; the list passed in is sorted in place.
        eqStockList.sortBy { stock ->
            WatchListGroupHttpMapUtils.indexOf(stock.m_code).let { if (it < 0) Int.MAX_VALUE else it }
        }
        eqStockList.forEach { allMyStockFullInfoMap[it.m_code] = it }
    }

    @Synchronized
    fun getFullInfo(code: String): StockInList? = allMyStockFullInfoMap[code]
}
