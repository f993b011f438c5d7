/*
 * Keeps watchlist group rows in memory as group name to mutable list, in group insertion order;
 * reads return the stored list itself, so changes to it show up in the cache.
 */
package com.ixnelia.watchlist.ui.utils

import com.evdevan.comm.service.reportService.stockdata.StockInList

/**
 * 自选分组数据缓存
 */
object WatchListMyStockWithGroupCacheUtils {

    private val myStockListWitchGroupsMap = LinkedHashMap<String, ArrayList<StockInList>>()

    /**
     * 保存自选股分组数据到缓存
     * @param groupName 分组名称
     * @param stocks 股票列表
     */
    fun addStockListToGroupMap(groupName: String, stocks: List<StockInList>) {
        // Copies the rows and replaces any list already stored for the group.
        myStockListWitchGroupsMap[groupName] = ArrayList(stocks)
    }


    /**
     * 向分组添加单个股票
     */
    fun addStockToGroup(groupName: String, stock: StockInList) {
        // An unknown group gets an empty list first.
        val stockList = myStockListWitchGroupsMap.getOrPut(groupName) { ArrayList<StockInList>() }
        stockList.add(stock)
    }

    /**
     * 从内存缓存中查询分组的股票列表
     * @param groupName 分组名称
     */
    fun getStockListByGroupFromMap(groupName: String): ArrayList<StockInList>? {
        return myStockListWitchGroupsMap[groupName]
    }

    /**
     * 从内存缓存中删除分组
     */
    fun removeGroup(groupName: String) {
        myStockListWitchGroupsMap.remove(groupName)
    }


    /**
     * 从分组移除单个股票
     */
    fun removeStockFromGroup(groupName: String, stock: StockInList) {
        val stockList = myStockListWitchGroupsMap[groupName]
        // Removes the first row equal to stock; a missing group is a no-op.
        stockList?.remove(stock)
    }

}
