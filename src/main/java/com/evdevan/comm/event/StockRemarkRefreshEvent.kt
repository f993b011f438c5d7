/*
 * Event payload carrying whether stock remarks need refreshing.
 */
package com.evdevan.comm.event

data class StockRemarkRefreshEvent(
    var isNeedRefresh: Boolean = false,
)
