/*
 * Shared actions for group screens; BaseWatchListGroupCoordinator.handleAction turns each of these
 * four into one view model call.
 */
package com.ixnelia.watchlist.group.coordinator

sealed interface WatchListGroupBaseAction {

    data class ShowAddNewGroupDialog(val isShowDialog: Boolean) : WatchListGroupBaseAction
    data class AddNewGroup(val newGroupName: String) : WatchListGroupBaseAction
    data class OnItemSelected(val index: Int, val isChecked: Boolean) : WatchListGroupBaseAction
    data class OnTextChange(val text: String) : WatchListGroupBaseAction

}
