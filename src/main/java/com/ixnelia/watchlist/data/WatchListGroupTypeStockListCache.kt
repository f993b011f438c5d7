/*
 * Holds stock lists by group name in one process-wide in-memory map with no locking, so all
 * callers share the same data until cleanGroup() empties it.
 */
package com.ixnelia.watchlist.data

import android.os.Build
import com.evdevan.comm.service.reportService.stockdata.StockInList

object WatchListGroupTypeStockListCache {

    private val myStockListGroupsMap = mutableMapOf<String, MutableList<StockInList>>()

    fun addGroup(groupName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 no group is created here, but addStocksToGroup still creates a group
            // when it is needed.
            myStockListGroupsMap.putIfAbsent(groupName, mutableListOf())
        }
    }

    fun addStocksToGroup(groupName: String, stocks: List<StockInList>) {
        val list = myStockListGroupsMap.getOrPut(groupName) { mutableListOf() }
        stocks.forEach {
            // Skips header rows and stocks already present by equals(), so adding the same stocks
            // twice keeps one entry for each.
            if (!list.contains(it)) {
                if (!it.isHeader) {
                    list.add(it)
                }
            }
        }
    }

    fun removeStocksFromGroup(groupName: String, stocks: List<String>) {
        myStockListGroupsMap[groupName]?.removeAll { stocks.contains(it.m_code) }
    }

    fun getStocksInGroup(groupName: String): List<StockInList>? {
        return myStockListGroupsMap[groupName]
    }

    fun getAllGroups(): Map<String, List<StockInList>> {
        // Returns the live backing map, so later changes are visible to whoever holds it.
        return myStockListGroupsMap
    }

    fun cleanGroup() {
        myStockListGroupsMap.clear()
    }
}
