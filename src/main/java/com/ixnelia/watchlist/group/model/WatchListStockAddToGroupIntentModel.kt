package com.ixnelia.watchlist.group.model

import com.evdevan.comm.service.reportService.stockdata.StockInList

/**
 * 一只待加入分组的股票及其加入自选的时间
 */
data class WatchListStockAddToGroupIntentModel(
    val stockInList: StockInList,
    val time: Long = System.currentTimeMillis(),
)
