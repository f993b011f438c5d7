package com.ixnelia.quotes.quotes.fragment

import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.evdevan.comm.moduleconfig.BaseRouteService
import com.evdevan.comm.service.response.SearchNewsList
import com.velverio.market.service.MarketBaseService
import com.velverio.market.service.newsStockService.response.ResponseRoadShowUrlKey

/**
 * Fetches the road show key and opens the item's road show URL with the key filled in.
 * On failure the previously stored key is used.
 */
class RoadShowUrlCallback(private val item: SearchNewsList.ListDTO) : BaseCacheCallBack<ResponseRoadShowUrlKey>() {
    /**
     * Falls back to the last stored key, which is whatever an earlier success saved.
     */
    override fun onFailure(failure : String) {
        // Every "???" in the URL is replaced by the key.
        BaseRouteService.startMZFloatService(item!!.stockRs_url.replace("???", MarketBaseService.RoadShowKey), false)
    }

    override fun onFinish(data : ResponseRoadShowUrlKey?, isFromCache : Boolean) {
        // A null response or null key opens nothing.
        if (data != null && data.data != null) {
            // Stored before use so later failures reuse this key.
            MarketBaseService.RoadShowKey = data.data
            BaseRouteService.startMZFloatService(item!!.stockRs_url.replace("???", MarketBaseService.RoadShowKey), false)
        }
    }
}
