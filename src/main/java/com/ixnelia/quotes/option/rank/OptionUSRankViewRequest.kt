package com.ixnelia.quotes.option.rank

import com.ixnelia.compose.ui.state.BaseUiRefreshableState
import com.ixnelia.quotes.option.rank.data.MarketOptionUSRankDataUtils
import com.ixnelia.quotes.option.rank.type.OptionUSRankTitleType

/**
 * What the US single-option ranking shows: the ranking (OptionUSRankTitleType), the span of the
 * open-interest change rankings (1 day, 2 week) and how many rows. Equal requests are dropped by the
 * StateFlow holding them, so a repeat fetch needs a new refreshTrigger.
 */
data class OptionUSRankViewRequest(
    val titleType: Int = OptionUSRankTitleType.TURNOVER_VOLUME.value,
    val rankDateType: Int = 1,
    val count: Int = MarketOptionUSRankDataUtils.OPTION_US_RANK_COUNT,
    override val refreshTrigger: Int = 0
) : BaseUiRefreshableState
