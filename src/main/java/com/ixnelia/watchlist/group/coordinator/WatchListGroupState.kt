package com.ixnelia.watchlist.group.coordinator

import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel

/**
 * MVI state for the add-to-group sheet (backed by [com.ixnelia.watchlist.group.data.WatchListGroupRepository]).
 */
data class WatchListGroupState(
    val errorTips: String? = null,
    val isShowAddNewGroupDialog: Boolean = false,
    val isShowDeleteDialog: Boolean = false,
    val isSaveGroupSuccess: Boolean = false,
    val isNeedResortGroup: Boolean = false,
    val isCloseBottomDialog: Boolean = false,
    val currentEditGroup: WatchlistGroupItemModel? = null,
    val groupList: List<WatchlistGroupItemModel> = emptyList(),
    val isAddNewGroupSuccess: Boolean = false,
    val isMoveToTop: Boolean = false,
)
