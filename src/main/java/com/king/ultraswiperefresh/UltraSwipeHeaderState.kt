package com.king.ultraswiperefresh

/**
 * 下拉刷新状态
 */
enum class UltraSwipeHeaderState {

    /**
     * 下拉刷新
     */
    PullDownToRefresh,

    /**
     * 松开刷新
     */
    ReleaseToRefresh,

    /**
     * 正在刷新
     */
    Refreshing;
}
