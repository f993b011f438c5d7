/*
 * Stores watchlist settings in serial-delegated properties under the watchList_config MMKV id: the
 * sort order of each group, the last group the user was on, the group lists for each user, and the
 * stocks of a user who is not logged in. Each update copies the stored map or list, changes the
 * copy and assigns it back, because only assignment goes through the delegate's setter.
 */
package com.ixnelia.watchlist.data

import com.drake.serialize.serialize.serial
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.core.data.watchlist.utils.WatchListMemoryOperateUtils
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import unnamed.MMKVConfig

@MMKVConfig(mmapID = "watchList_config")
object WatchListKVConfig {

    /**
     * Maps a group key to its processing order; get() returns null for keys that were never saved.
     */
    private var groupTypeSortMap: Map<String, Int> by serial(emptyMap())

    /** 自选页上次所在的分组代码 */
    var oldPositionGroupType: String by serial("")

    /**
     * 保存分组数据处理顺序
     */
    fun addOrUpdate(key: String, value: Int) {
        groupTypeSortMap = groupTypeSortMap.toMutableMap().apply {
            put(key, value)
        }
    }

    fun get(key: String): Int? {
        return groupTypeSortMap[key]
    }
    fun saveWatchlistGroupData(uid: String, groupList: List<WatchlistGroupItemModel>) {
        watchlistGroupItemModels =
                watchlistGroupItemModels.toMutableMap().apply { this[uid] = groupList }
    }

    fun getGroupListByUserId(uid: String): List<WatchlistGroupItemModel>? {
        return watchlistGroupItemModels[uid]
    }

    private var watchlistGroupItemModels: Map<String, List<WatchlistGroupItemModel>> by serial(emptyMap())

    /**
     * 未登录用户自选股临时处理操作数据
     */
    var watchlistCacheUnLoginUser: List<StockInList>? by serial(emptyList())

    fun addUnLoginStock(stock: StockInList) {
        // If the stored list is null, newList is also null and null is written back, so nothing is
        // added; otherwise the stock goes to the front, with no duplicate check.
        val newList = watchlistCacheUnLoginUser?.toMutableList()
        newList?.add(0, stock)
        watchlistCacheUnLoginUser = newList
    }

    fun deleteUnLoginStock(code: ArrayList<String>) {
        val newList = watchlistCacheUnLoginUser
                ?.filterTo(ArrayList()) { !code.contains(it.m_code) }
        watchlistCacheUnLoginUser = newList
    }

    fun getUnLoginStockList() {
        // Returns Unit; the stored list is handed to
        // WatchListMemoryOperateUtils.saveUnLoginUserCacheList.
        WatchListMemoryOperateUtils.saveUnLoginUserCacheList(watchlistCacheUnLoginUser)
    }
}
