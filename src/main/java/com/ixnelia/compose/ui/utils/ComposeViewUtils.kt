package com.ixnelia.compose.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Sets the content, kept until the lifecycle of the view's owner (the fragment's view) ends. */
fun ComposeView.setContentWithLife(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}
