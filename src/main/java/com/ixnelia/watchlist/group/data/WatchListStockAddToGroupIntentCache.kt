/*
 * Holds a process-wide map from stock key to a pending add-to-group intent model, which callers
 * fill, query by key, size or first entry, and flatten into its stockInList values. A null key is
 * ignored, a repeated key replaces the earlier model, and cleaning swaps in a fresh empty map.
 */
package com.ixnelia.watchlist.group.data

import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.watchlist.group.model.WatchListStockAddToGroupIntentModel

object WatchListStockAddToGroupIntentCache {

    private var needAddGroupStockListIntentMap = mutableMapOf<String, WatchListStockAddToGroupIntentModel>()

    fun cleanGroupIntentModel() {
        needAddGroupStockListIntentMap = mutableMapOf()
    }

    fun getGroupIntentModel(stock: String): WatchListStockAddToGroupIntentModel? {
        return needAddGroupStockListIntentMap[stock]
    }

    fun putGroupIntentModel(stock: String?, intentModel: WatchListStockAddToGroupIntentModel) {
        if (stock == null) {
            return
        }
        needAddGroupStockListIntentMap.put(stock, intentModel)
    }

    fun getIntentGroupMapSize() : Int {
        return needAddGroupStockListIntentMap.size
    }

    fun isIntentGroupMapEmpty() : Boolean {
        return needAddGroupStockListIntentMap.isEmpty()
    }

    /**
     * mutableMapOf keeps insertion order, so this is the earliest stored model still present, or
     * null when the map is empty.
     */
    fun getFirstGroupMapIntentModel() : WatchListStockAddToGroupIntentModel? {
        return needAddGroupStockListIntentMap.values.firstOrNull()
    }

    fun getIntentGroupMapStockListAndTime() : MutableList<StockInList> {
        val result = mutableListOf<StockInList>()

        needAddGroupStockListIntentMap.forEach { entry ->
            result.add(entry.value.stockInList)
        }

        return result
    }

}
