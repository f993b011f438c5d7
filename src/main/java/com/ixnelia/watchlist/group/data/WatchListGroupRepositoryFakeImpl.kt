/*
 * Builds in-memory group lists. moniDataList is filled once from moniData when the file's
 * top-level values initialize and stays mutable, while moniDataSettings returns a new four-item
 * list on each call.
 */
package com.ixnelia.watchlist.group.data

import com.evdevan.comm.utils.system.AppHelper
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel

val moniDataList = moniData().toMutableList()

fun moniData() : List<WatchlistGroupItemModel> {
    val result = mutableListOf<WatchlistGroupItemModel>()
    result.add(WatchlistGroupItemModel("美股关注(3)", "1", false))
    result.add(WatchlistGroupItemModel("A股关注(3)", "2", true))
    result.add(WatchlistGroupItemModel("英股关注(3)", "3", true))

    // The range 0..6 is inclusive, so seven groups are added here and the list ends with thirteen.
    // Each of these groups takes a fresh id from AppHelper.getUUID, and a null id would throw at
    // the !!.
    for (i in 0..6) {
        result.add(WatchlistGroupItemModel("英股关注(3)", AppHelper.getUUID()!!))
    }
    result.add(WatchlistGroupItemModel("英股打发打发阿打发打发打撒发斯蒂芬阿斯顿发斯蒂芬关注(3)", AppHelper.getUUID()!!))
    result.add(WatchlistGroupItemModel("英股关注(3)", AppHelper.getUUID()!!))
    result.add(WatchlistGroupItemModel("英股关注(3)", AppHelper.getUUID()!!))
    return result
}

fun moniDataSettings() : List<WatchlistGroupItemModel> {
    val result = mutableListOf<WatchlistGroupItemModel>()
    result.add(WatchlistGroupItemModel("全部", "1", false, true))
    result.add(WatchlistGroupItemModel("A股", "2", true, true))
    result.add(WatchlistGroupItemModel("美股", "3", true, true))
    result.add(WatchlistGroupItemModel("英股打发打发阿打发打发打撒发斯蒂芬阿斯顿发斯蒂芬关注", "4", false))
    return result
}
