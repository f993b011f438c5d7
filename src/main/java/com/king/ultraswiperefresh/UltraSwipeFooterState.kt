package com.king.ultraswiperefresh

/**
 * 上拉加载状态
 */
enum class UltraSwipeFooterState {

    /**
     * 上拉加载
     */
    PullUpToLoad,

    /**
     * 松开加载
     */
    ReleaseToLoad,

    /**
     * 加载中
     */
    Loading;
}
