// Stand-in for UltraSwipeRefresh (com.github.jenly1314:ultra-swipe-refresh, not served here): the state of
// the pull-to-refresh / pull-up-to-load container. The in-tree sources of the library keep only its enums.
package com.king.ultraswiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Stable
class UltraSwipeRefreshState(isRefreshing: Boolean, isLoading: Boolean) {

    /** 是否正在刷新 */
    var isRefreshing by mutableStateOf(isRefreshing)

    /** 是否正在加载更多 */
    var isLoading by mutableStateOf(isLoading)

    /** 头部或尾部当前的位移, 下拉为正, 上拉为负 */
    var indicatorOffset by mutableFloatStateOf(0f)
        internal set

    var headerState by mutableStateOf(UltraSwipeHeaderState.PullDownToRefresh)
        internal set

    var footerState by mutableStateOf(UltraSwipeFooterState.PullUpToLoad)
        internal set

    /** 手指是否正在拖动 */
    var isSwipeInProgress by mutableStateOf(false)
        internal set

    internal var headerHeight = 0f
    internal var footerHeight = 0f

    /** 由位移和刷新/加载标志推出头尾状态 */
    internal fun updateStates() {
        headerState = when {
            isRefreshing -> UltraSwipeHeaderState.Refreshing
            headerHeight > 0 && indicatorOffset >= headerHeight -> UltraSwipeHeaderState.ReleaseToRefresh
            else -> UltraSwipeHeaderState.PullDownToRefresh
        }
        footerState = when {
            isLoading -> UltraSwipeFooterState.Loading
            footerHeight > 0 && -indicatorOffset >= footerHeight -> UltraSwipeFooterState.ReleaseToLoad
            else -> UltraSwipeFooterState.PullUpToLoad
        }
    }
}

@Composable
fun rememberUltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false): UltraSwipeRefreshState {
    return remember { UltraSwipeRefreshState(isRefreshing, isLoading) }.apply {
        this.isRefreshing = isRefreshing
        this.isLoading = isLoading
    }
}
