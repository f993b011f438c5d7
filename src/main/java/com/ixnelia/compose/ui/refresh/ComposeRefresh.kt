/*
 * Wraps UltraSwipeRefresh with IxneLiaRefreshHeader as the pull header and ClassicRefreshFooter as
 * the load-more footer. It passes the state, enable flags and callbacks through unchanged. The
 * caller owns and drives the UltraSwipeRefreshState. Load-more is off by default and its callback
 * does nothing.
 */
package com.ixnelia.compose.ui.refresh

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter

/**
 * 组合下拉刷新容器(带刷新与加载头)
 * @param refreshEnabled 是否开启下拉刷新
 * @param loadMoreEnabled 是否开启上拉加载
 * @param onRefresh 下拉到开始刷新时
 * @param onLoadMore 上拉到底开始加载更多
 */
@Composable
fun ComposeRefresh(
    state: UltraSwipeRefreshState,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = false,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // With alwaysScrollable, the pull gesture works even when the content is too short to scroll.
    // headerMaxOffsetRate 2.5f caps how far the header drags.
    UltraSwipeRefresh(
        state = state,
        refreshEnabled = refreshEnabled,
        loadMoreEnabled = loadMoreEnabled,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        headerMaxOffsetRate = 2.5f,
        alwaysScrollable = true,
        headerIndicator = { IxneLiaRefreshHeader(it) },
        footerIndicator = { ClassicRefreshFooter(it) }
    ) {
        content.invoke()
    }
}
