/*
 * Describes which rank list to load and how to sort it.
 */
package com.ixnelia.quotes.institution.rank

import com.ixnelia.compose.ui.state.BaseUiRefreshableState
import com.ixnelia.quotes.institution.rank.model.US13FRankSortFieldType

data class US13FViewRequest(
    val isDetail: Boolean = false,
    val rankType: Int = 1,
    val sortField: Int = US13FRankSortFieldType.MARKET_VALUE.value,
    val sortType: Int = 0, // int 0: desc, 1: asc
    override val refreshTrigger: Int = 0
):BaseUiRefreshableState
