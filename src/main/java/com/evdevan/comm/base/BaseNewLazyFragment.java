/*
 * Fragment base that decides when the first lazy load and later visible or invisible callbacks
 * run, whether visibility comes from ViewPager hints or from show/hide. Every path leads into
 * judgeLazyInit, which acts only after onResume has run. The flags are reset when the view is
 * destroyed, so a rebuilt view loads again.
 */
package com.evdevan.comm.base;

/**
 * 这是一个既能做ViewPager + Fragment懒加载，又能处理Fragment的show和hide懒加载的Fragment基类
 */
public abstract class BaseNewLazyFragment extends BaseFragment {
    /**
     * 布局是否已经被加载
     */
    private boolean isLoaded = false;

    /**
     * 判断Fragment是否对用户可见
     */
    public boolean isVisibleToUser = false;

    /**
     * 是否调用了resume()方法
     */
    private boolean isCallResume = false;

    /**
     * 是否调用了setUserVisibleHint()方法
     */
    private boolean isCallUserVisibleHint = false;

    /**
     * 第一次对用户可见时(初始化时)调用该方法
     */
    public abstract void onFirstUserVisible();

    /**
     * 是否在onResume()中也判断懒加载
     */
    public boolean isNeedResumeJudgeLazy() {
        return false;
    }

    /**
     * 对用户可见时调用该方法，需要监听时重写
     */
    public void onUserVisible() {
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isLoaded = false;
        this.isVisibleToUser = false;
        this.isCallUserVisibleHint = false;
        this.isCallResume = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isVisibleToUser = !isHidden();
        judgeLazyInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isCallResume = true;
        // This is off by default, and then a hint sent before onResume does nothing until the next
        // hint or hide change. Subclasses returning true let onResume retry, using isHidden when
        // no hint was ever sent.
        if (this.isNeedResumeJudgeLazy()) {
            if (!isCallUserVisibleHint) {
                isVisibleToUser = !this.isHidden();
            }
            judgeLazyInit();
        }
    }

    /**
     * 对用户不可见时调用该方法，需要监听时重写
     */
    public void onUserInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        this.isCallUserVisibleHint = true;
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        // Example: a true hint before onResume is ignored; after resume, the first qualifying
        // check fires onFirstUserVisible and returns, so onUserVisible is not also called in that
        // pass.
        if (!this.isLoaded && isVisibleToUser && isCallResume) {
            onFirstUserVisible();
            this.isLoaded = true;
            return;
        } else if (this.isLoaded && !isVisibleToUser && isCallResume) {
            onUserInvisible();
        }
        if (this.isLoaded && isVisibleToUser && isCallResume) {
            onUserVisible();
        }
    }

}
