/*
 * Carries a group's stock list, its group type, and an optional locally sorted list.
 */
package com.ixnelia.watchlist.ui.bean

import com.evdevan.comm.service.reportService.stockdata.StockInList

data class WatchListFullInfoResult(val myStockList:List<StockInList>,val groupType:String, val localSortedMyStockList:ArrayList<StockInList>? = null)
