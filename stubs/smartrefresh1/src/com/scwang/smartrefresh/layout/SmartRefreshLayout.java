// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by the registry: pull down to refresh, pull up (or reach the end) to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * This stub handles only its own touch events, while the library's layout also joins nested
 * scrolling and has many more options, such as over-scroll bounce and pure-scroll mode.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mFooterNoMoreData = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;

    private final int mTouchSlop;
    private float mTouchY;
    private int mDragDirection; // 1 header, -1 footer, 0 none
    private ValueAnimator mAnimator;
    private final RefreshKernel mKernel = new Kernel();
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::autoLoadMoreIfAtEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are not read here, while the library reads its srl options, such as
        // enabling refresh or load-more, from the layout.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // <editor-fold desc="children">
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mRefreshFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (mRefreshContent == null && !(child instanceof RefreshInternal) && isContentCandidate(child)) {
            mRefreshContent = child;
        }
    }

    private boolean isContentCandidate(View child) {
        return (mRefreshHeader == null || child != mRefreshHeader.getView())
                && (mRefreshFooter == null || child != mRefreshFooter.getView());
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        replace(mRefreshHeader, header);
        mRefreshHeader = header;
        if (mFooterNoMoreData && mRefreshFooter instanceof RefreshFooter) ((RefreshFooter) mRefreshFooter).setNoMoreData(true);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        replace(mRefreshFooter, footer);
        mRefreshFooter = footer;
        footer.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    private void replace(RefreshInternal old, RefreshInternal now) {
        if (old != null) removeView(old.getView());
        View view = now.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        super.addView(view, 0, lp);
    }
    // </editor-fold>

    // <editor-fold desc="measure and layout">
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mRefreshContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int h = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), h);
            }
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int oldHeader = mHeaderHeight;
        int oldFooter = mFooterHeight;
        mHeaderHeight = mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
        mFooterHeight = mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
        if (mRefreshHeader != null && oldHeader != mHeaderHeight) {
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
        }
        if (mRefreshFooter != null && oldFooter != mFooterHeight) {
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mRefreshContent) {
                child.layout(left, top, left + w, top + h);
            } else if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
        applySpinner();
    }
    // </editor-fold>

    // <editor-fold desc="touch">
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) startDragIfPulled(ev.getY());
                return mDragDirection != 0;
            default:
                return mDragDirection != 0;
        }
    }

    private void startDragIfPulled(float y) {
        float dy = y - mTouchY;
        if (Math.abs(dy) <= mTouchSlop || isBusy()) return;
        if (dy > 0 && mEnableRefresh && !canScroll(mRefreshContent, -1)) {
            mDragDirection = 1;
        } else if (dy < 0 && canLoadMore() && !canScroll(mRefreshContent, 1)
                && (mEnableLoadMoreWhenContentNotFull || canScroll(mRefreshContent, -1))) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0) mTouchY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) startDragIfPulled(ev.getY());
                if (mDragDirection == 0) return true;
                float dy = (ev.getY() - mTouchY) * DRAG_RATE;
                if (mDragDirection > 0) {
                    int spinner = (int) Math.min(Math.max(0, dy), mHeaderHeight * MAX_DRAG_RATE);
                    setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(spinner, true);
                } else {
                    int spinner = (int) Math.max(Math.min(0, dy), -mFooterHeight * MAX_DRAG_RATE);
                    setState(-spinner >= mFooterHeight && !mFooterNoMoreData
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(spinner, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) onReleased();
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void onReleased() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoading();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    /** Whether the view or one of its visible descendants can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }
    // </editor-fold>

    // <editor-fold desc="states">
    private boolean isBusy() {
        return mState == RefreshState.Refreshing || mState == RefreshState.Loading
                || mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null && (state.isHeader() || old.isHeader() || state == RefreshState.None)) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null && (state.isFooter() || old.isFooter() || state == RefreshState.None)) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoading() {
        if (mFooterNoMoreData) {
            setState(RefreshState.None);
            animateSpinner(0);
            return;
        }
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** With auto load-more on, reaching the end of a scrolled list starts loading. */
    private void autoLoadMoreIfAtEnd() {
        if (mState != RefreshState.None || !mEnableAutoLoadMore || !canLoadMore() || mFooterNoMoreData
                || mLoadMoreListener == null || mRefreshContent == null) return;
        if (!canScroll(mRefreshContent, 1) && canScroll(mRefreshContent, -1)) startLoading();
    }

    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null && mHeaderHeight > 0) {
            mRefreshHeader.onMoving(isDragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight,
                    (int) (mHeaderHeight * MAX_DRAG_RATE));
        }
        if (spinner <= 0 && mRefreshFooter != null && mFooterHeight > 0) {
            mRefreshFooter.onMoving(isDragging, -spinner / (float) mFooterHeight, -spinner, mFooterHeight,
                    (int) (mFooterHeight * MAX_DRAG_RATE));
        }
    }

    private void applySpinner() {
        if (mRefreshContent != null) mRefreshContent.setTranslationY(mSpinner);
        if (mRefreshHeader != null) mRefreshHeader.getView().setTranslationY(Math.max(0, mSpinner));
        if (mRefreshFooter != null) mRefreshFooter.getView().setTranslationY(Math.min(0, mSpinner));
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) mAnimator.cancel();
        if (mSpinner == to) return;
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mAnimator.start();
    }
    // </editor-fold>

    // <editor-fold desc="RefreshLayout">
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** When loading ends with no more data, the footer stays shown below the content. */
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless it was set by hand. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Starts refreshing as if the header had been pulled and released. */
    public boolean autoRefresh() {
        // Starts refreshing at once and calls the listener in the same call, while the library's
        // autoRefresh first animates the header open through the pull states.
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        startRefreshing();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Finishes with no delay here, while the library holds the refreshing header for what
        // remains of a short minimum time since refreshing began.
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) return;
            int finishDelay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> {
                setState(RefreshState.None);
                animateSpinner(0);
            }, Math.max(0, finishDelay));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading) {
                if (noMoreData) setNoMoreData(true);
                return;
            }
            int finishDelay = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            postDelayed(() -> {
                if (noMoreData) setNoMoreData(true);
                setState(RefreshState.None);
                animateSpinner(noMoreData && mEnableFooterFollowWhenLoadFinished ? -mFooterHeight : 0);
            }, Math.max(0, finishDelay));
        }, Math.max(0, delayed));
        return this;
    }
    // </editor-fold>

    private class Kernel implements RefreshKernel {
        /**
         * Only layout lookup and spinner moves are offered here, while the library's kernel also
         * lets a header or footer set the state, animate the spinner and request its background to
         * be drawn.
         */
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }
    }
}
