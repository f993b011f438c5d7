// Stand-in for UltraSwipeRefresh (com.github.jenly1314:ultra-swipe-refresh, not served here): a container
// that takes the over-scroll of its content (nested scroll) or, with alwaysScrollable, a drag on itself, shows
// the header above or the footer below the content and calls onRefresh / onLoadMore when released past them.
package com.king.ultraswiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import kotlinx.coroutines.launch

/**
 * This is fixed here, while the library takes it as its dragMultiplier parameter (default 0.5); a
 * drag of 100 px moves the header or footer 50 px.
 */
private const val DRAG_MULTIPLIER = 0.5f

/**
 * Unlike the library, the header defaults to nothing rather than its classic header, and the
 * header and footer always move with the content, where the library's scroll modes can pin or fix
 * them instead.
 */
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    headerMaxOffsetRate: Float = 2f,
    footerMaxOffsetRate: Float = 2f,
    alwaysScrollable: Boolean = false,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = { ClassicRefreshFooter(it) },
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val defaultHeight = with(LocalDensity.current) { 60.dp.toPx() }
    val offset = remember { Animatable(0f) }
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    fun headerHeight() = if (state.headerHeight > 0) state.headerHeight else defaultHeight
    fun footerHeight() = if (state.footerHeight > 0) state.footerHeight else defaultHeight

    // Applies a drag of delta px to the header (down) or footer (up); returns what it consumed.
    fun pull(delta: Float): Float {
        val current = offset.value
        val target = when {
            current > 0f || (current == 0f && delta > 0f) -> {
                if (!refreshEnabled || state.isLoading) return 0f
                (current + delta * DRAG_MULTIPLIER).coerceIn(0f, headerHeight() * headerMaxOffsetRate)
            }
            else -> {
                if (!loadMoreEnabled || state.isRefreshing) return 0f
                (current + delta * DRAG_MULTIPLIER).coerceIn(-footerHeight() * footerMaxOffsetRate, 0f)
            }
        }
        if (target == current) return 0f
        scope.launch { offset.snapTo(target) }
        return delta
    }

    // On release: past the header starts a refresh, past the footer a load; otherwise it springs back.
    fun release() {
        state.isSwipeInProgress = false
        val current = offset.value
        scope.launch {
            when {
                current >= headerHeight() && !state.isRefreshing -> {
                    state.isRefreshing = true
                    offset.animateTo(headerHeight())
                    currentOnRefresh.value.invoke()
                }
                current <= -footerHeight() && !state.isLoading -> {
                    state.isLoading = true
                    offset.animateTo(-footerHeight())
                    currentOnLoadMore.value.invoke()
                }
                state.isRefreshing && current > 0f -> offset.animateTo(headerHeight())
                state.isLoading && current < 0f -> offset.animateTo(-footerHeight())
                else -> offset.animateTo(0f)
            }
        }
    }

    val connection = remember(state, refreshEnabled, loadMoreEnabled) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput) return Offset.Zero
                // While the header or footer shows, a drag back toward the content hides it first.
                val current = offset.value
                return if ((current > 0f && available.y < 0f) || (current < 0f && available.y > 0f)) {
                    state.isSwipeInProgress = true
                    val target = if (current > 0f) (current + available.y).coerceAtLeast(0f)
                    else (current + available.y).coerceAtMost(0f)
                    scope.launch { offset.snapTo(target) }
                    Offset(0f, target - current)
                } else Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput || available.y == 0f) return Offset.Zero
                state.isSwipeInProgress = true
                return Offset(0f, pull(available.y))
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                val shown = offset.value != 0f
                release()
                return if (shown) available else Velocity.Zero
            }
        }
    }

    // Refresh or load finished from outside: hide the header or footer.
    LaunchedEffect(state) {
        // As soon as refreshing turns false the header is hidden; the library first keeps the
        // finished header shown for its finishDelayMillis.
        snapshotFlow { state.isRefreshing to state.isLoading }.collect { (refreshing, loading) ->
            if (state.isSwipeInProgress) return@collect
            when {
                refreshing && offset.value <= 0f -> offset.animateTo(headerHeight())
                !refreshing && offset.value > 0f -> offset.animateTo(0f)
                !loading && offset.value < 0f -> offset.animateTo(0f)
            }
        }
    }
    LaunchedEffect(state) {
        snapshotFlow { offset.value }.collect {
            state.indicatorOffset = it
            state.updateStates()
        }
    }

    var boxModifier = modifier.nestedScroll(connection)
    if (alwaysScrollable) {
        boxModifier = boxModifier.draggable(
            state = rememberDraggableState { delta -> state.isSwipeInProgress = true; pull(delta) },
            orientation = Orientation.Vertical,
            onDragStopped = { release() }
        )
    }
    Box(modifier = boxModifier) {
        Box(modifier = Modifier.graphicsLayer { translationY = offset.value }) {
            content()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onSizeChanged { state.headerHeight = it.height.toFloat() }
                .graphicsLayer {
                    translationY = offset.value - size.height
                    alpha = if (offset.value > 0f) 1f else 0f
                }
        ) {
            headerIndicator(state)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { state.footerHeight = it.height.toFloat() }
                .graphicsLayer {
                    translationY = offset.value + size.height
                    alpha = if (offset.value < 0f) 1f else 0f
                }
        ) {
            footerIndicator(state)
        }
    }
}
