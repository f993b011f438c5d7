package com.ixnelia.compose.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Sets the content of a ComposeView that lives in a RecyclerView row: the composition ends when the row is recycled or detached. */
fun ComposeView.setContentWithRecycleView(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent(content)
}

/** Sets the content, kept until the lifecycle of the view's owner (the fragment's view) ends. */
fun ComposeView.setContentWithLife(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}
