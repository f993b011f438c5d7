/*
 * Caches in memory the last serial number and response for each stock list key and for each user's
 * group list, plus the serial number of the latest list request. Map reads and writes are
 * synchronized on this object, while curSerialNo is volatile and written by
 * saveCurSerialNoToRecord without that lock. A null user id is stored under the same key as an
 * empty one.
 */
package com.ixnelia.core.data.watchlist.utils

import com.ixnelia.core.data.watchlist.response.WatchListGroupListResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockListResponse

/**
 * 自选股列表与分组列表的流水号及其对应的响应缓存(内存)。
 * 流水号未变化时, 接口层使用这里缓存的响应。
 */
object WatchListSerialNoManager {

    @Volatile
    private var curSerialNo: String? = null

    private val stockListSerialNoMap = mutableMapOf<String, String>()
    /**
     * The saved response may be null; getStockListResponse then returns null just as for a key
     * never saved, so the two cases cannot be told apart.
     */
    private val stockListResponseMap = mutableMapOf<String, WatchListStockListResponse?>()
    private val groupListSerialNoMap = mutableMapOf<String, String>()
    private val groupListResponseMap = mutableMapOf<String, WatchListGroupListResponse>()

    /** 记录最近一次列表请求的流水号 */
    fun saveCurSerialNoToRecord(serialNo: String) {
        curSerialNo = serialNo
    }

    fun getCurSerialNo(): String? = curSerialNo

    @Synchronized
    fun saveStockListSerialNo(key: String, serialNo: String, res: WatchListStockListResponse?) {
        stockListSerialNoMap[key] = serialNo
        stockListResponseMap[key] = res
    }

    @Synchronized
    fun getStockListResponse(key: String): WatchListStockListResponse? = stockListResponseMap[key]

    @Synchronized
    fun getGroupListSerialNo(userId: String?): String? = groupListSerialNoMap[userId ?: ""]

    @Synchronized
    fun saveGroupListSerialNo(userId: String?, serialNo: String, res: WatchListGroupListResponse) {
        groupListSerialNoMap[userId ?: ""] = serialNo
        groupListResponseMap[userId ?: ""] = res
    }

    @Synchronized
    fun getGroupListResponse(userId: String?): WatchListGroupListResponse? = groupListResponseMap[userId ?: ""]

    /** 退出登录时清空 */
    @Synchronized
    fun cleanSerialNoCacheMap() {
        curSerialNo = null
        stockListSerialNoMap.clear()
        stockListResponseMap.clear()
        groupListSerialNoMap.clear()
        groupListResponseMap.clear()
    }
}
