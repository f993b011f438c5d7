/*
 * Keeps the group screens' state in one StateFlow that subclasses update and the UI observes.
 * Groups come from the repository through loadGroups and pass through onGroupsLoaded, which
 * subclasses override to adjust rows. Creating and renaming share one path: currentEditGroup
 * decides between addGroup and updateGroup. A successful save closes the dialog and reloads the
 * groups while keeping the user's ticks. The typed name lives in groupNameText, outside the state
 * flow, so typing emits no state.
 */
package com.ixnelia.watchlist.group.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnelia.core.data.watchlist.response.WatchListBaseGroupResultResponse
import com.ixnelia.watchlist.group.coordinator.WatchListGroupState
import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 分组页面(分组设置、加入分组弹窗)共用的状态与操作: 读取分组、新建分组、勾选、输入分组名。
 * @param fromType TYPE_GROUP_SETTINGS 或 TYPE_GROUP_BOTTOM_DIALOG
 */
abstract class WatchListGroupBaseViewModel(
    protected val repository: WatchListGroupRepository,
    protected val fromType: Int,
) : ViewModel() {

    /**
     * Each update below applies its change as a compare-and-set on the current value, so
     * concurrent updates from coroutines are not lost.
     */
    protected val mUiStateFlow = MutableStateFlow(WatchListGroupState())
    val uiStateFlow: StateFlow<WatchListGroupState> = mUiStateFlow.asStateFlow()

    /** 新建或编辑分组时输入框中的名称 */
    var groupNameText: String = ""
        private set

    /**
     * Each call starts a new collector, and every emission replaces groupList whole, which drops
     * any ticks held in the state.
     */
    fun loadGroups() {
        viewModelScope.launch {
            repository.getWatchlistGroups(fromType).collect { groups ->
                mUiStateFlow.update { it.copy(groupList = onGroupsLoaded(groups)) }
            }
        }
    }

    /** 子类可在读取后调整分组(例如标出股票已在的分组) */
    protected open suspend fun onGroupsLoaded(groups: List<com.ixnelia.watchlist.group.model.WatchlistGroupItemModel>) = groups

    /** 显示或关闭新建分组弹窗; isEdit 为 false 时清空正在编辑的分组 */
    fun onShowAddNewGroupDialog(isShowDialog: Boolean, isEdit: Boolean) {
        // With isEdit the name is prefilled from currentEditGroup, so that group must be set
        // before this call, as onEdit does.
        groupNameText = if (isEdit) mUiStateFlow.value.currentEditGroup?.groupName ?: "" else ""
        mUiStateFlow.update {
            it.copy(
                isShowAddNewGroupDialog = isShowDialog,
                currentEditGroup = if (isEdit) it.currentEditGroup else null,
                errorTips = null,
            )
        }
    }

    fun onGroupNameTextChange(text: String) {
        groupNameText = text
        if (mUiStateFlow.value.errorTips != null) mUiStateFlow.update { it.copy(errorTips = null) }
    }

    /** 新建分组(名称为空时不提交); 正在编辑分组时改为更新该分组的名称 */
    fun onAddNewGroup(newGroupName: String) {
        // Blank names are ignored. The editing value is read before launching, so the request does
        // not follow later state changes.
        val name = newGroupName.trim()
        if (name.isEmpty()) return
        val editing = mUiStateFlow.value.currentEditGroup
        viewModelScope.launch {
            val flow = if (editing != null) repository.updateGroup(editing.copy(groupName = name))
            else repository.addGroup(name)
            flow.collect { response -> onGroupSaved(response, editing == null) }
        }
    }

    private fun onGroupSaved(response: WatchListBaseGroupResultResponse, isNew: Boolean) {
        if (response.isSuccessful()) {
            mUiStateFlow.update {
                it.copy(isShowAddNewGroupDialog = false, currentEditGroup = null, isAddNewGroupSuccess = isNew, errorTips = null)
            }
            reloadGroupsKeepingSelection()
        } else {
            // On failure the dialog stays open and shows the server message.
            mUiStateFlow.update { it.copy(errorTips = response.msg ?: "") }
        }
    }

    /** 重新读取分组, 保留用户当前尚未提交的勾选状态 */
    private fun reloadGroupsKeepingSelection() {
        viewModelScope.launch {
            repository.getWatchlistGroups(fromType).collect { groups ->
                val loaded = onGroupsLoaded(groups)
                mUiStateFlow.update { state ->
                    val selected = state.groupList.associate { it.groupCode to it.isSelected }
                    state.copy(groupList = loaded.map { item ->
                        selected[item.groupCode]?.let { s -> item.copy(isSelected = s) } ?: item
                    })
                }
            }
        }
    }

    /** 勾选或取消勾选第 index 个分组 */
    fun onItemClicked(index: Int, isChecked: Boolean) {
        mUiStateFlow.update { state ->
            state.copy(groupList = state.groupList.mapIndexed { i, item ->
                if (i == index) item.copy(isSelected = isChecked) else item
            })
        }
    }
}
