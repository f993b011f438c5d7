/*
 * Runs one-time setup lazily by hooking resume and pause. The first onResume calls initView, then
 * onFirstUserVisible. Later resumes call onUserVisible, and a pause while not hidden calls
 * onUserInVisible. isVisibleToUser follows these calls, and restoring view state clears every
 * flag, so setup runs again on the next resume.
 */
package com.evdevan.comm.base

import android.os.Bundle

/**
 * 懒加载基类
 */
abstract class AndroidXLazyForViewPagerFragment : BaseFragment() {
    private var isLoaded = false
    var isVisibleToUser = false
        private set
    private var isFragmentHidden = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
    }

    override fun onPause() {
        super.onPause()
        if (!isFragmentHidden) {
            onUserInVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // This check comes before the first-load block, so the very first resume does not also
        // fire onUserVisible.
        if (isLoaded) {
            onUserVisible()
        }
        if (!isLoaded) {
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

    open fun changeSkinEvent() {}
}
