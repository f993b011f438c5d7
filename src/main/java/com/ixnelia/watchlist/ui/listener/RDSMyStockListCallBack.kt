/*
 * Callback that receives a list of StockInList through onResult.
 */
package com.ixnelia.watchlist.ui.listener

import com.evdevan.comm.service.reportService.stockdata.StockInList

interface RDSMyStockListCallBack {


    fun onResult(result: ArrayList<StockInList>)

}
