/*
 * Previews the settings screen in the IDE using the sample groups from moniDataSettings. Every
 * action goes to a handler that ignores it.
 */
package com.ixnelia.watchlist.group.groupsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ixnelia.watchlist.group.coordinator.WatchListGroupBaseAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupState
import com.ixnelia.watchlist.group.data.moniDataSettings

/**
 * Has the same signature as the screen's action parameter, so it can be passed as a function
 * reference.
 */
private fun ignoreAction(action: WatchListGroupBaseAction) = Unit

@Preview
@Composable
private fun ScreenPreview() {
    val state = WatchListGroupState(groupList = moniDataSettings())
    WatchlistGroupSettingsScreen(
        state = state,
        action = ::ignoreAction
    )
}
