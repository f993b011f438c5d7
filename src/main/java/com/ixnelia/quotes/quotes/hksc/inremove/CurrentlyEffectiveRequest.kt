/*
 * Holds the query parameters for a pool request; the defaults ask for page 1 with a page size of
 * Int.MAX_VALUE, so one call returns every row.
 */
package com.ixnelia.quotes.quotes.hksc.inremove

import com.velverio.market.service.market.request.RequestNorthSouthPool
import com.ixnelia.compose.ui.state.BaseUiRefreshableState

/**
 * A copy with a new refreshTrigger is unequal to the old value even when all other fields match.
 */
data class CurrentlyEffectiveRequest(
    val mNorthSouthType: String = RequestNorthSouthPool.HKHU,
    val poolType: Int = RequestNorthSouthPool.NOW,
    val mAscIndex: Int = RequestNorthSouthPool.SORTINDATE,
    val asc: Int = 0,
    val pageNo: Int = 1,
    val pageSize: Int = Int.MAX_VALUE, // 一次性全部拉数据
    val isFromTimeTask: Boolean = false, // 是否是从定时任务触发的刷新
    override val refreshTrigger: Int = 0
): BaseUiRefreshableState
