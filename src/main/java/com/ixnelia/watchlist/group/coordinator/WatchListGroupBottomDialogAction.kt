/*
 * Bottom dialog actions, handled by WatchListGroupBottomDialogCoordinator.handleCustomAction
 * instead of the base routing.
 */
package com.ixnelia.watchlist.group.coordinator

sealed interface WatchListGroupBottomDialogAction : WatchListGroupBaseAction {
    data class Confirm(val groupId: String) : WatchListGroupBaseAction
    data object Cancel : WatchListGroupBaseAction
}
