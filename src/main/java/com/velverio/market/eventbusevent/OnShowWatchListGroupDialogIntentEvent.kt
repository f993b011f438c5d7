/*
 * Event carrying an optional stock list and source code that asks for the group dialog.
 */
package com.velverio.market.eventbusevent

import com.evdevan.comm.service.reportService.stockdata.StockInList

data class OnShowWatchListGroupDialogIntentEvent(
    val mySockList: List<StockInList>? = null,
    val from: Int? = null,
)
