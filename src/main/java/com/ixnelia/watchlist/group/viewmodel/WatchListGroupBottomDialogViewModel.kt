/*
 * Lists the groups for the add-to-group sheet and turns the user's ticks into one save request.
 * For a single stock, onGroupsLoaded records the groups it already belongs to and ticks them, and
 * confirm sends only the difference. For several stocks, the ticked groups are sent with
 * addStockToGroup. A successful save closes the sheet and posts the group-success event; a failure
 * shows the server message.
 */
package com.ixnelia.watchlist.group.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.ixnelia.watchlist.group.coordinator.TYPE_GROUP_BOTTOM_DIALOG
import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import com.ixnelia.watchlist.group.data.WatchListStockAddToGroupIntentCache
import com.ixnelia.watchlist.group.model.WatchListStockAddToGroupIntentModel
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.velverio.market.eventbusevent.postSetGroupSuccessIntentEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 加入分组弹窗: 列出分组并勾选股票已在的分组; 确认时把股票的分组改为勾选的分组。
 * 只有一只股票(stockCode)时按差异重置其分组, 否则把 stockInLists(记入 WatchListStockAddToGroupIntentCache)加入勾选的分组。
 * @param operateType 弹窗来源, GROUP_DIALOG_FROM_* 之一
 */
class WatchListGroupBottomDialogViewModel(
    private val operateType: Int,
    private val stockInLists: List<StockInList>?,
    private val stockCode: String?,
    @Suppress("unused") private val context: Context,
    repository: WatchListGroupRepository,
) : WatchListGroupBaseViewModel(repository, TYPE_GROUP_BOTTOM_DIALOG) {

    /** 打开弹窗时股票已在的分组(只计弹窗列出的分组; 默认分组 GS0001 不在其中) */
    private var initialGroupCodes: Set<String> = emptySet()

    /**
     * loadGroups is called here rather than in the base class, so stockCode and initialGroupCodes
     * are set before onGroupsLoaded can run.
     */
    init {
        stockInLists?.forEach { stock ->
            WatchListStockAddToGroupIntentCache.putGroupIntentModel(stock.m_code, WatchListStockAddToGroupIntentModel(stock))
        }
        loadGroups()
    }

    override suspend fun onGroupsLoaded(groups: List<WatchlistGroupItemModel>): List<WatchlistGroupItemModel> {
        val code = stockCode ?: return groups
        val listed = groups.map { it.groupCode }
        // Only listed groups count, so confirm never removes the stock from a group the sheet does
        // not show. This also reruns when groups are reloaded after a new group is saved.
        initialGroupCodes = repository.getGroupByStock(code).first().data.group_list.map { it.group_code }.filter { it in listed }.toSet()
        return groups.map { it.copy(isSelected = it.groupCode in initialGroupCodes) }
    }

    fun onBottomDialogConfirmClick() {
        val selected = mUiStateFlow.value.groupList.filter { it.isSelected }
        val selectedCodes = selected.map { it.groupCode }
        viewModelScope.launch {
            // Take a stock in G1 and G2 where the user leaves G1 and G3 ticked: deleteList is G2
            // and addList is G3. With no changes, both lists are empty.
            val flow = if (stockCode != null) {
                repository.resetGroup(
                    stockCode, operateType,
                    deleteList = initialGroupCodes.filter { it !in selectedCodes },
                    addList = selectedCodes.filter { it !in initialGroupCodes },
                )
            } else {
                repository.addStockToGroup(operateType, selected)
            }
            flow.collect { response ->
                if (response.isSuccessful()) {
                    closeDialogAndSendGroupSuccessIntentEvent(selectedCodes)
                } else {
                    mUiStateFlow.update { it.copy(errorTips = response.msg ?: "") }
                }
            }
        }
    }

    /** 关闭弹窗并通知自选页分组已更新 */
    fun closeDialogAndSendGroupSuccessIntentEvent(groupCodes: List<String>? = null) {
        // isSaveGroupSuccess is true only when codes are given; called without them, this just
        // closes the sheet and posts null.
        mUiStateFlow.update { it.copy(isCloseBottomDialog = true, isSaveGroupSuccess = groupCodes != null) }
        postSetGroupSuccessIntentEvent(groupCodes)
    }
}
