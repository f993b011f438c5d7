/*
 * Names the kinds of ODS request. ODSRequestUtils puts each value under the "pkgtype" key of the
 * request pairs it builds, and each string equals its constant's name. Changing a string changes
 * what every request of that kind sends.
 */
package com.ixnelia.option.core.type

object ODSPkgType {
    const val GetFields = "GetFields" //(获取实时股票数据)

    const val SyncTime = "SyncTime" //(同步时间)

    const val TradeTick = "TradeTick" //(最新成交明细)

    const val ItemTimeSharing = "ItemTimeSharing" //(实时分时数据)

    const val ItemTimeSharingBrief = "ItemTimeSharingBrief" //(实时分时数据 简化版，解析计算都在服务端做)

    const val OptionItemRank = "OptionItemRank" //(期权各股票细项指标排行)

    const val OptionRank = "OptionRank" //(临近到期期权排行)

    const val HisKLine = "HisKLine" //(历史 K 线)

    const val OptionTransactionList = "OptionTransactionList"//(期权股票获取成交记录)

    const val MarketStaticData = "MarketStaticData" //（获取市场的基本信息，如交易时间，交易所)

    const val MarketDynamicData = "MarketDynamicData" //(获取市场的动态育，如深港通南向、北问的数据)

    const val MinuteKLine = "MinuteKLine" //(单只股票分钟级K线)

    const val OptionPriceCalculator = "OptionPriceCalculator" //(期权计算器,)

    const val DoomsdayOptionTopN = "DoomsdayOptionTopN" //(港股末日期权各指标排行)
}
