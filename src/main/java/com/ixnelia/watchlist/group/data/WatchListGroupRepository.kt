package com.ixnelia.watchlist.group.data

import com.ixnelia.core.data.watchlist.response.WatchListBaseGroupResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockGetGroupResponse
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import kotlinx.coroutines.flow.Flow

/**
 * Group operations behind the add-to-group sheet. Each call returns a Flow that carries either the
 * server response or the group list.
 */
interface WatchListGroupRepository {
    //  Gets the watch list groups for the given [fromType].
    fun getWatchlistGroups(fromType: Int): Flow<List<WatchlistGroupItemModel>>

    //  Gets watch list group for sheet of my stock list
    fun getWatchlistGroupsForMyStockList(): Flow<List<WatchlistGroupItemModel>>

    //  Creates a new group with [newGroup] as the display name.
    fun addGroup(newGroup: String): Flow<WatchListBaseGroupResultResponse>

    //  Updates an existing group.
    fun updateGroup(groupItemModel: WatchlistGroupItemModel): Flow<WatchListBaseGroupResultResponse>

    //  Deletes the given groups.
    fun deleteGroup(type: Int, filteredList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse>

    //  Adds a stock to the selected groups.
    fun addStockToGroup(
        fromType: Int,
        groupList: List<WatchlistGroupItemModel>,
    ): Flow<WatchListStockBaseApiResultResponse>

    /**
     * Fetches the group response for the stock identified by [code].
     */
    fun getGroupByStock(code: String): Flow<WatchListStockGetGroupResponse>

    /**
     * Unfavorite/move operations for one stock.
     *
     * @param stockCode API stockCode
     * @param fromType fromType from caller page.
     * @param deleteList group ids to remove the stock from
     * @param addList group ids to add the stock to
     */
    fun resetGroup(stockCode: String, fromType: Int, deleteList: List<String>, addList: List<String>): Flow<WatchListStockBaseApiResultResponse>

    //  Persists a new group order.
    fun sortWatchlistGroupList(groupList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse>
}
