/*
 * Single process-wide holder of the US option rank screen's mutable settings: two title values
 * both start from the turnover-volume type, plus integer page-type codes and fixed day/week rank
 * type constants.
 */
package com.ixnelia.quotes.option.config

import com.ixnelia.quotes.option.rank.type.OptionUSRankTitleType

object  MarketOptionConfig {
    /**
     * 当前排行榜获取的类型（标题）
     */
    var currentRankTitleType = OptionUSRankTitleType.TURNOVER_VOLUME.getValue()

    /**
     * 当前触发类型（标题）
     */
    var currentRankTitle = OptionUSRankTitleType.TURNOVER_VOLUME.getValue()

    /**
     * 美股排行榜期权首页的总条目页
     */
    var pageType_Activity = 1

    /**
     * 美股排行榜期权首页的大盘指数和间隔ViewHolder
     */
    var pageType_ViewHolder = 2

    /**
     * The day and week rank types must stay distinct, since callers tell them apart by value.
     */
    const val TYPE_US_OPTION_RANK_DAY = 1 //期权日变动
    const val TYPE_US_OPTION_RANK_WEEK = 2 //期权周大宗分布
}
