/*
 * Holds the current user's groups in a single volatile field.
 */
package com.ixnelia.watchlist.group.utils.map

import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel

/**
 * 内存中当前用户的自选分组(自选页的分组标签)
 */
object WatchListGroupListMapUtils {

    /**
     * The field is volatile so a list set on one thread is seen on others; it is replaced whole,
     * as in clearWatchlistGroupItems.
     */
    @Volatile
    var watchlistGroupItems: List<WatchlistGroupItemModel> = emptyList()

    /** 退出登录时清空 */
    fun clearWatchlistGroupItems() {
        watchlistGroupItems = emptyList()
    }
}
