/*
 * Holds the load parameters; refreshTrigger only makes otherwise equal requests differ.
 */
package com.ixnelia.quotes.stock.brokerseat.tracking

import com.ixnelia.compose.ui.state.BaseUiRefreshableState

data class BrokerSeatViewRequest(
    val code: String = "",
    val count: Int = 40,
    val id: Int = 0,
    override val refreshTrigger: Int = 0,
) : BaseUiRefreshableState
