/*
 * Edits the group list in place: moves change groupList in the state first, and the new order is
 * sent with sortWatchlistGroupList. Drag moves only set isNeedResortGroup, and onDragEnd submits
 * once per drag, while move-to-top submits at once. Renaming reuses the base add-group dialog by
 * setting currentEditGroup first.
 */
package com.ixnelia.watchlist.group.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixnelia.watchlist.group.coordinator.TYPE_GROUP_SETTINGS
import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 分组设置页: 置顶、拖动排序、编辑名称、删除勾选的分组; 顺序变化在置顶时和拖动结束后提交。
 */
class WatchListGroupSettingsViewModel(repository: WatchListGroupRepository) :
    WatchListGroupBaseViewModel(repository, TYPE_GROUP_SETTINGS) {

    init {
        loadGroups()
    }

    /** 第 index 个分组移到默认分组(全部/港股/美股/A股)之后的最前并提交新顺序, 与服务端的分组顺序一致 */
    fun onMoveToTop(index: Int) {
        val list = mUiStateFlow.value.groupList
        // The number of default tabs is used as the insert position, so they are expected at the
        // head of the list. With four default tabs followed by G1, G2, G3, index 6 yields G3, G1,
        // G2 after the tabs, and index 4 is already first, so it returns.
        val top = list.count { it.isDefaultTab }
        if (index <= top || index >= list.size) return
        val newList = list.toMutableList().apply { add(top, removeAt(index)) }
        mUiStateFlow.update { it.copy(groupList = newList, isMoveToTop = true) }
        submitSort(newList)
    }

    /** 拖动中交换位置(默认分组不动), 松手后由 onDragEnd 提交 */
    fun onMove(from: Int, to: Int) {
        val list = mUiStateFlow.value.groupList
        // A move that starts or lands on a default tab, or falls outside the list, is ignored.
        if (from !in list.indices || to !in list.indices || list[from].isDefaultTab || list[to].isDefaultTab) return
        val newList = list.toMutableList().apply { add(to, removeAt(from)) }
        mUiStateFlow.update { it.copy(groupList = newList, isNeedResortGroup = true, isMoveToTop = false) }
    }

    fun onDragEnd() {
        if (mUiStateFlow.value.isNeedResortGroup) submitSort(mUiStateFlow.value.groupList)
    }

    private fun submitSort(list: List<WatchlistGroupItemModel>) {
        viewModelScope.launch {
            repository.sortWatchlistGroupList(list).collect { response ->
                mUiStateFlow.update {
                    // Only success clears isNeedResortGroup, so after a failure the next onDragEnd
                    // submits the order again.
                    if (response.isSuccessful()) it.copy(isNeedResortGroup = false, isSaveGroupSuccess = true, errorTips = null)
                    else it.copy(errorTips = response.msg ?: "")
                }
            }
        }
    }

    /** 编辑分组名称: 打开输入弹窗, 确认后更新该分组 */
    fun onEdit(item: WatchlistGroupItemModel) {
        // currentEditGroup is set first because onShowAddNewGroupDialog reads it to prefill the
        // name and onAddNewGroup uses it to choose an update.
        mUiStateFlow.update { it.copy(currentEditGroup = item) }
        onShowAddNewGroupDialog(true, true)
    }

    fun onShowDeleteDialog(isShow: Boolean) {
        // Opening needs at least one ticked row; closing is always allowed.
        if (isShow && mUiStateFlow.value.groupList.none { it.isSelected }) return
        mUiStateFlow.update { it.copy(isShowDeleteDialog = isShow) }
    }

    /**
     * 删除勾选的分组
     * @param type 1 为同时删除分组内的股票, 0 为只删除分组
     */
    fun onDeleteSelected(type: Int) {
        val selected = mUiStateFlow.value.groupList.filter { it.isSelected && !it.isDefaultTab }
        // The dialog closes before the request, even when nothing is left to delete.
        mUiStateFlow.update { it.copy(isShowDeleteDialog = false) }
        if (selected.isEmpty()) return
        viewModelScope.launch {
            repository.deleteGroup(type, selected).collect { response ->
                if (response.isSuccessful()) {
                    mUiStateFlow.update { it.copy(isSaveGroupSuccess = true, errorTips = null) }
                    loadGroups()
                } else {
                    mUiStateFlow.update { it.copy(errorTips = response.msg ?: "") }
                }
            }
        }
    }
}
