/*
 * Lazy-loading fragment base that also treats hide and show as visibility changes. Setup
 * (initView, then onFirstUserVisible) runs on the first resume while not hidden, or on the first
 * show while resumed, whichever comes first. After that, a resume or show reports onUserVisible
 * plus onUserVisible(fromHidden), and a pause or hide reports onUserInVisible. isVisibleToUser is
 * only updated by the base implementations, so overrides should call super. Restoring view state
 * clears every flag.
 */
package com.evdevan.comm.base

import android.os.Bundle

/**
 * 懒加载基类
 */
abstract class BaseAndroidXLazyFragment : BaseFragment() {
    private var isLoaded = false
    var isVisibleToUser = false
        private set
    private var isFragmentHidden = false
    open val isNeedHiddenChanged: Boolean
        get() = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
        // Hide and show are only reported after the first load and when isNeedHiddenChanged is
        // true. Before that, the first visible resume or show handles visibility.
        if (!isLoaded && !hidden && isResumed) {
            initView()
            onFirstUserVisible()
            isLoaded = true
            isVisibleToUser = true
        } else if (isLoaded && isNeedHiddenChanged) {
            if (hidden) {
                onUserInVisible()
            } else {
                onUserVisible()
                onUserVisible(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isFragmentHidden) {
            onUserInVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // This uses the tracked isFragmentHidden, so a fragment resumed while hidden reports
        // nothing. The first-load check below uses the framework isHidden instead.
        if (isLoaded && !isFragmentHidden) {
            onUserVisible()
            onUserVisible(false)
        }
        if (!isLoaded && !isHidden) {
            initView()
            onFirstUserVisible()
            isLoaded = true
            isVisibleToUser = true
        }
    }

    /**
     * 第一次展示
     */
    abstract fun onFirstUserVisible()

    /**
     * 初始化视图
     */
    abstract fun initView()

    open fun onUserInVisible() {
        isVisibleToUser = false
    }

    open fun onUserVisible() {
        isVisibleToUser = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isLoaded = false
        isVisibleToUser = false
        isFragmentHidden = false
    }

    /**
     * fromHidden is true when called from a show and false when called from a resume.
     */
    open fun onUserVisible(fromHidden: Boolean) {
        isVisibleToUser = true
    }

    open fun changeSkinEvent() {}
}
