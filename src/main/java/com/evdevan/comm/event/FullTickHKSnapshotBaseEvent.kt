package com.evdevan.comm.event

import com.evdevan.comm.service.reportService.stockdata.ItemReport

/**
 * A full-tick HK snapshot of [stockCode], with the packet type it came in.
 */
data class FullTickHKSnapshotBaseEvent(var type: Int, var stockCode: String?, var report: ItemReport?)
