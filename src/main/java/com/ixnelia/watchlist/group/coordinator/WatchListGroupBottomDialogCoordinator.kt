/*
 * Coordinator for the bottom group dialog. Shared actions go through the base class. Only Confirm
 * and Cancel are handled here, each by one dialog view model call.
 */
package com.ixnelia.watchlist.group.coordinator

import com.ixnelia.watchlist.group.viewmodel.WatchListGroupBottomDialogViewModel

class WatchListGroupBottomDialogCoordinator(
    val dialogViewModel: WatchListGroupBottomDialogViewModel
) : BaseWatchListGroupCoordinator(dialogViewModel, TYPE_GROUP_BOTTOM_DIALOG) {
    override fun handleCustomAction(action: WatchListGroupBaseAction) {
        when (action) {
            is WatchListGroupBottomDialogAction.Confirm -> {
                // The view model is called without the action's groupId.
                dialogViewModel.onBottomDialogConfirmClick()
            }

            is WatchListGroupBottomDialogAction.Cancel -> {
                dialogViewModel.closeDialogAndSendGroupSuccessIntentEvent()
            }

            else -> {}
        }
    }
}
