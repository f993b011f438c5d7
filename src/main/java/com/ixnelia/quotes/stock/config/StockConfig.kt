/*
 * Holds process-wide stock settings: a default item, short-selling page sizes for chart, list and
 * landscape chart, and a thread-safe in-memory cache of index member sort responses keyed by code.
 */
package com.ixnelia.quotes.stock.config

import com.evdevan.comm.service.reportService.response.ResponseIndexMemberSortInfo
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo

import java.util.concurrent.ConcurrentHashMap

object StockConfig {

    var testItemBaseInfo = ItemBaseInfo("E00700", "腾讯控股", "E")

    const val ShortSelling_PageSize_Chart = 30
    const val ShortSelling_PageSize_List = 1000
    const val ShortSelling_PageSize_Chart_Landscape = 80

    //缓存行业贡献
    private var contributionDataCache = ConcurrentHashMap<String, ResponseIndexMemberSortInfo>()

    /**
     * Returns null when nothing was saved for the code; entries are never evicted.
     */
    fun getCacheContributionData(code: String): ResponseIndexMemberSortInfo? {
        return contributionDataCache.get(code)
    }

    /**
     * A later save for the same code replaces the earlier one.
     */
    fun saveCacheContributionData(code: String, responseIndexMemberSortInfo: ResponseIndexMemberSortInfo) {
        contributionDataCache.put(code, responseIndexMemberSortInfo)
    }
}
