/*
 * Routes the group settings screen's own actions to WatchListGroupSettingsViewModel. Actions that
 * all group screens share are handled by the base coordinator. Here each settings action becomes
 * one view-model call, and any other action that reaches handleCustomAction is ignored.
 */
package com.ixnelia.watchlist.group.coordinator

import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.group.viewmodel.WatchListGroupSettingsViewModel

/**
 * Settings-only actions. The base dispatcher passes them to handleCustomAction.
 */
sealed interface WatchListGroupSettingsAction : WatchListGroupBaseAction {
    /**
     * index is the group's position in the list as shown when "move to top" is tapped.
     */
    data class MoveToTop(val index: Int) : WatchListGroupSettingsAction
    /**
     * Sent as a dragged group passes others, with list positions before and after the step;
     * DragEnd follows once dragging stops.
     */
    data class Move(val from: Int, val to: Int) : WatchListGroupSettingsAction
    data object DragEnd : WatchListGroupSettingsAction
    data class Edit(val item: WatchlistGroupItemModel) : WatchListGroupSettingsAction
    data class ShowDeleteDialog(val isShow: Boolean) : WatchListGroupSettingsAction
    data class DeleteSelected(val alsoDeleteStocks: Boolean) : WatchListGroupSettingsAction
}

/**
 * Coordinator for the group settings screen. Its type is always TYPE_GROUP_SETTINGS.
 */
class WatchListGroupSettingsCoordinator(
    val settingsViewModel: WatchListGroupSettingsViewModel
) : BaseWatchListGroupCoordinator(settingsViewModel, TYPE_GROUP_SETTINGS) {

    override fun handleCustomAction(action: WatchListGroupBaseAction) {
        // The delete choice is passed on as 1 to also delete the stocks in the groups, or 0 to
        // keep them.
        when (action) {
            is WatchListGroupSettingsAction.MoveToTop -> settingsViewModel.onMoveToTop(action.index)
            is WatchListGroupSettingsAction.Move -> settingsViewModel.onMove(action.from, action.to)
            is WatchListGroupSettingsAction.DragEnd -> settingsViewModel.onDragEnd()
            is WatchListGroupSettingsAction.Edit -> settingsViewModel.onEdit(action.item)
            is WatchListGroupSettingsAction.ShowDeleteDialog -> settingsViewModel.onShowDeleteDialog(action.isShow)
            is WatchListGroupSettingsAction.DeleteSelected -> settingsViewModel.onDeleteSelected(if (action.alsoDeleteStocks) 1 else 0)
            else -> {}
        }
    }
}
