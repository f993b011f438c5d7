/*
 * Shows the watchlist group settings screen in a Compose activity and returns a result to whoever
 * started it. Callers open it with intentMe, so the result comes back through their launcher's
 * callback. ComposeContent wraps the screen in AppTheme and a Koin context, and the screen's
 * onResult callback sets the result and closes the activity.
 */
package com.ixnelia.watchlist.group.groupsettings

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

import com.ixnelia.compose.ui.base.BaseComposeActivity
import com.ixnelia.compose.ui.theme.AppTheme

import org.koin.androidx.compose.KoinAndroidContext

class WatchlistGroupSettingsActivity : BaseComposeActivity() {

    companion object {
        /**
         * Starts the activity through the caller's launcher instead of startActivity, so the
         * result reaches that launcher.
         */
        fun intentMe(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, WatchlistGroupSettingsActivity::class.java)
            resultLauncher.launch(intent)
        }
    }

    override fun initData() {}

    @Composable
    override fun ComposeContent() {
        AppTheme {
            ComposeKoinContent(this)
        }
    }
}

@Composable
private fun ComposeKoinContent(activity: WatchlistGroupSettingsActivity) {
    // Gives the route's composables access to Koin for dependency lookup.
    KoinAndroidContext {
        ComposeScreenRoute(activity)
    }
}

@Composable
private fun ComposeScreenRoute(activity: WatchlistGroupSettingsActivity) {
    WatchlistGroupSettingsScreenRoute(
        onResult = { ok -> finishWithResult(activity, ok) }
    )
}

private fun finishWithResult(activity: WatchlistGroupSettingsActivity, ok: Boolean) {
    // A true value gives RESULT_OK and false gives RESULT_CANCELED. The result must be set before
    // finish() so the launcher receives it.
    activity.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    activity.finish()
}
