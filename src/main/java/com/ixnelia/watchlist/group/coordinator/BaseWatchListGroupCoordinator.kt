/*
 * Routes actions from a watch list group screen to a view model. The four shared actions each map
 * to one view model call. Any other action falls through to handleCustomAction, which each
 * subclass must implement. The screen state the UI observes is the view model's uiStateFlow,
 * exposed as is.
 */
package com.ixnelia.watchlist.group.coordinator

import com.ixnelia.watchlist.group.viewmodel.WatchListGroupBaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class BaseWatchListGroupCoordinator(
    val viewModel: WatchListGroupBaseViewModel,
    val type: Int
) {
    /**
     * Read once at construction, so it stays bound to this view model for the coordinator's
     * lifetime.
     */
    val screenStateFlow: StateFlow<WatchListGroupState> = viewModel.uiStateFlow
    open fun handleAction(action: WatchListGroupBaseAction) {
        when (action) {
            is WatchListGroupBaseAction.ShowAddNewGroupDialog -> {
                // The second argument is always false on this path.
                viewModel.onShowAddNewGroupDialog(action.isShowDialog, false)
            }

            is WatchListGroupBaseAction.AddNewGroup -> {
                viewModel.onAddNewGroup(action.newGroupName)
            }

            is WatchListGroupBaseAction.OnItemSelected -> {
                viewModel.onItemClicked(action.index, action.isChecked)
            }

            is WatchListGroupBaseAction.OnTextChange -> {
                viewModel.onGroupNameTextChange(action.text)
            }

            else -> {
                // Actions that are not among the four above end up here.
                handleCustomAction(action)
            }
        }
    }

    abstract fun handleCustomAction(action: WatchListGroupBaseAction)
}
