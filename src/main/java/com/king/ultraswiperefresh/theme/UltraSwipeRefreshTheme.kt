/*
 * Turns off the overscroll effect for all composable content that it wraps.
 */
package com.king.ultraswiperefresh.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NoOverscrollEffect(
    content: @Composable () -> Unit
) {
    // A null overscroll configuration tells every scrollable inside content to draw no overscroll
    // effect.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null, content = content)
}
