/*
 * Maps the group codes of the watchlist tabs to the code the server is asked for. Market tabs are
 * views on the whole watchlist, so they request the All group and then filter rows by stock code
 * with isStockInGroupMarket. The last open tab is saved and read back through WatchListKVConfig.
 */
package com.ixnelia.watchlist.group.utils

import com.evdevan.comm.service.reportService.ReportBase
import com.ixnelia.watchlist.data.WatchListKVConfig
import unnamed.GroupType

/**
 * 请求接口时使用的分组代码: 港股、美股、沪深三个默认分组是全部自选按市场的筛选, 请求全部自选;
 * 其它分组(含未指定时的全部自选)请求自身
 */
fun getRequestDefaultGroupCode(groupType: String?): String = when (groupType) {
    // Null, empty and the three market codes all give All; for example, HK requests All, while any
    // other group code requests itself.
    null, "", GroupType.HK.code(), GroupType.US.code(), GroupType.HS.code() -> GroupType.All.code()
    else -> groupType
}

/** 港股、美股、沪深分组只列出全部自选中该市场的股票, 其它分组列出请求到的全部 */
fun String?.isStockInGroupMarket(stockCode: String?): Boolean = when (this) {
    // The check is by stock code, and any group code that is not a market tab matches every stock.
    GroupType.HK.code() -> ReportBase.isHK(stockCode)
    GroupType.US.code() -> ReportBase.isUS(stockCode)
    GroupType.HS.code() -> ReportBase.isAStock(stockCode)
    else -> true
}

/** 普通自选分组与美股期权分组 */
fun String?.isGroupCodeInDefaultGroup(): Boolean =
    getRequestDefaultGroupCode(this).let { it == GroupType.All.code() || it == GroupType.USOption.code() }

/** 记下自选页所在的分组, 下次打开时回到该分组 */
fun setWatchListOldPositionGroupType(groupType: String) {
    // getWatchListOldPositionGroupType reads this value back and turns an empty one into null.
    WatchListKVConfig.oldPositionGroupType = groupType
}

/** 上次所在的分组代码; 没有时为 null */
fun getWatchListOldPositionGroupType(): String? = WatchListKVConfig.oldPositionGroupType.ifEmpty { null }
