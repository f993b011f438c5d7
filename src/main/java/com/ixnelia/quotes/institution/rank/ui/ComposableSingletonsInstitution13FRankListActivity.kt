/*
 * Two composables: one draws a StatusBarBox with no arguments, the other draws that same box as
 * AppTheme's content.
 */
package com.ixnelia.quotes.institution.rank.ui

import androidx.compose.runtime.Composable
import com.ixnelia.compose.ui.components.StatusBarBox
import com.ixnelia.compose.ui.theme.AppTheme

@Composable
internal fun renderStatusBarBox() {
    StatusBarBox()
}

@Composable
internal fun renderAppThemeContent() {
    AppTheme { renderStatusBarBox() }
}
