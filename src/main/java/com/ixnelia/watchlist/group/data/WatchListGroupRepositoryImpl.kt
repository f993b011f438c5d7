/*
 * Reads and changes watchlist groups through WatchListGroupApi and WatchListStockListApi, and
 * turns server groups into WatchlistGroupItemModel. requestGroups serves every group read: a
 * successful full read is cached per user, and a failed read falls back to that cache. Adding
 * stocks takes them from WatchListStockAddToGroupIntentCache. resetGroup chains several calls in
 * one flow, so callers see a single result.
 */
package com.ixnelia.watchlist.group.data

import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.core.data.watchlist.api.WatchListGroupApi
import com.ixnelia.core.data.watchlist.api.WatchListStockListApi
import com.ixnelia.core.data.watchlist.request.WatchListGroupAddAndUpdateRequest
import com.ixnelia.core.data.watchlist.request.WatchListGroupDeleteAndSortRequest
import com.ixnelia.core.data.watchlist.request.WatchListGroupGetGroupsRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockDeleteRequest
import com.ixnelia.core.data.watchlist.request.WatchListStockGetGroupRequest
import com.ixnelia.core.data.watchlist.response.WatchListBaseGroupResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListGroupListResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockGetGroupResponse
import com.ixnelia.watchlist.data.WatchListKVConfig
import com.ixnelia.watchlist.group.coordinator.TYPE_GROUP_BOTTOM_DIALOG
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 分组操作走 /jybapp/mystock 的分组与股票接口; 读取到的分组按用户缓存在 WatchListKVConfig,
 * 读取失败时返回缓存。
 */
class WatchListGroupRepositoryImpl : WatchListGroupRepository {

    private fun userId(): String = AccountUtils.getUserId(BaseApplication.baseContext) ?: ""

    /**
     * is_default 1 marks the system default group, and stock_count becomes the stock count shown
     * for the group.
     */
    private fun WatchListGroupListResponse.Group.toModel() =
        WatchlistGroupItemModel(group_name, group_code, isDefaultTab = is_default == 1, stockSize = stock_count)

    /**
     * isSelf 1 asks for self-built groups only, and 0 asks for all groups. On failure the cache is
     * filtered the same way, and a user with no cache gets an empty list.
     */
    private fun requestGroups(isSelf: Int): Flow<List<WatchlistGroupItemModel>> =
        WatchListGroupApi.getAllGroupsWithSerialNo(WatchListGroupGetGroupsRequest(isSelf)).map { response ->
            if (response.isSuccessful()) {
                response.data.group_list.map { it.toModel() }.also {
                    // Only the full list is cached, so the fallback for isSelf 1 can filter the
                    // default groups out of it.
                    if (isSelf == 0) WatchListKVConfig.saveWatchlistGroupData(userId(), it)
                }
            } else {
                // 自建分组即非系统默认分组
                WatchListKVConfig.getGroupListByUserId(userId())?.filter { isSelf == 0 || !it.isDefaultTab } ?: emptyList()
            }
        }

    /** 加入分组弹窗只列出自建分组, 其它页面列出全部分组 */
    override fun getWatchlistGroups(fromType: Int) = requestGroups(if (fromType == TYPE_GROUP_BOTTOM_DIALOG) 1 else 0)

    /**
     * The stock list page always asks for all groups, so its reads also refresh the cache.
     */
    override fun getWatchlistGroupsForMyStockList() = requestGroups(0)

    override fun addGroup(newGroup: String): Flow<WatchListBaseGroupResultResponse> =
        WatchListGroupApi.addGroup(WatchListGroupAddAndUpdateRequest(newGroup))

    override fun updateGroup(groupItemModel: WatchlistGroupItemModel): Flow<WatchListBaseGroupResultResponse> =
        WatchListGroupApi.updateGroup(WatchListGroupAddAndUpdateRequest(groupItemModel.groupName, groupItemModel.groupCode))

    /**
     * type goes into is_delete_stock; the settings coordinator sends 1 to also delete the groups'
     * stocks and 0 to keep them.
     */
    override fun deleteGroup(type: Int, filteredList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse> =
        WatchListGroupApi.deleteGroup(WatchListGroupDeleteAndSortRequest(filteredList.map { it.groupCode }).apply { is_delete_stock = type })

    /** 把待加入分组的股票(WatchListStockAddToGroupIntentCache)加入勾选的分组 */
    override fun addStockToGroup(fromType: Int, groupList: List<WatchlistGroupItemModel>): Flow<WatchListStockBaseApiResultResponse> {
        // The cache is cleared only after a successful add, so a failed add can be retried with
        // the same stocks.
        val stocks: List<StockInList> = WatchListStockAddToGroupIntentCache.getIntentGroupMapStockListAndTime()
        return WatchListStockListApi.addStockApi(stocks, groupList.map { it.groupCode }).map { response ->
            if (response.isSuccessful()) WatchListStockAddToGroupIntentCache.cleanGroupIntentModel()
            response
        }
    }

    override fun getGroupByStock(code: String): Flow<WatchListStockGetGroupResponse> =
        WatchListStockListApi.getStockGroup(WatchListStockGetGroupRequest(code))

    /** 先加入 addList 的分组, 再逐个从 deleteList 的分组中删除; 任一步失败即返回该结果 */
    override fun resetGroup(stockCode: String, fromType: Int, deleteList: List<String>, addList: List<String>): Flow<WatchListStockBaseApiResultResponse> =
        flow {
            // A result-1 response is the starting value and is emitted unchanged when both lists
            // are empty.
            var last = WatchListStockBaseApiResultResponse().apply { result = 1 }
            if (addList.isNotEmpty()) {
                val stock = StockInList().apply { m_code = stockCode }
                // first() takes only the first response. The add has to succeed before any delete
                // is tried.
                last = WatchListStockListApi.addStockApi(listOf(stock), addList).first()
            }
            for (groupCode in deleteList) {
                // Stops at the first failure and emits that response. For example, with deleteList
                // [B, C], a failed delete from B skips C.
                if (!last.isSuccessful()) break
                val req = WatchListStockDeleteRequest().apply {
                    group_code = groupCode
                    stock_list = listOf(stockCode)
                }
                last = WatchListStockListApi.deleteStock(req).first()
            }
            // Exactly one value is emitted: the last response reached, or the starting value.
            emit(last)
        }

    override fun sortWatchlistGroupList(groupList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse> =
        WatchListGroupApi.sortGroup(WatchListGroupDeleteAndSortRequest(groupList.map { it.groupCode }))
}
