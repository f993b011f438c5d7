/*
 * A vertical RecyclerView that keeps its parent from intercepting any of its touch events and
 * reports gestures through a TouchCallback. On each move, checkScrollEdge compares the new y with
 * lastY from the previous event to flag an attempt to drag past the top or bottom edge. lastY is
 * updated only afterwards, so the order of steps in onTouchEvent matters. On release it reports a
 * tap, the end of the touch and, if the last move ended below the down point, a scroll release.
 * All touch handling still falls through to RecyclerView.
 */
package com.ixnelia.quotes.stock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.LogUtil;

public class NestRecyclerView extends RecyclerView {
    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public int lastVisiblePosition; // 当前可见区域内最后一个卡片的位置
    public int firstVisiblePosition;// 当前可见区域内第一个卡片的位置

    /**
     * Y of the previous down or move event; checkScrollEdge compares the current y against it to
     * tell the drag direction.
     */
    public float lastY = 0;
    public float downY = 0f;
    public float downX = 0f;

    /**
     * 是否已在顶部且向下拖动
     */
    public boolean isTopToBottom = false;

    /**
     * 是否已在底部且向上拖动
     */
    public boolean isBottomToTop = false;

    public TouchCallback clickListener;

    /**
     * Recomputes both edge flags from scratch for one move event at y = ly. Only the first
     * matching edge test is examined, so when every item fits on screen (first is 0 and last is
     * totalItemCount - 1) only the bottom case is checked.
     */
    public final void checkScrollEdge(float ly){
        isTopToBottom = false;
        isBottomToTop = false;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Visible positions come from the grid or linear manager; any other layout manager leaves
        // the previous values in place.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisiblePosition = linearManager.findLastVisibleItemPosition();
            firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        LogUtil.i("nestScrolling", "onScrollStateChanged");
        LogUtil.i("nestScrolling", "visibleItemCount:" + visibleItemCount);
        LogUtil.i("nestScrolling", "lastVisibleItemPosition:" + lastVisiblePosition);
        LogUtil.i("nestScrolling", "firstVisibleItemPosition:" + firstVisiblePosition);
        LogUtil.i("nestScrolling", "totalItemCount:" + totalItemCount);

        // With no attached children, nothing is flagged.
        if (visibleItemCount > 0) {
            if (lastVisiblePosition == totalItemCount - 1) {
                //触底了  但是可能下一次可以滑动。 那也不算底
                LogUtil.i("nestScrolling", "触底了");
                boolean canScrollVertical = canScrollVertically(1);

                // Set only when the list cannot scroll further toward its end and the finger moved up.
                if (!canScrollVertical && ly < lastY) {
                    //如果不能滚的话 即已滚到底
                    LogUtil.i("nestScrolling", "不能向上滑动");
                    isBottomToTop = true;
                } else {
                    LogUtil.i("nestScrolling", "向下滑动");
                }
            } else if (firstVisiblePosition == 0) {
                LogUtil.i("nestScrolling", "触顶了");
                boolean canScrollVertical = canScrollVertically(-1);
                // Set only when the list cannot scroll further toward its top and the finger moved
                // down.
                if (!canScrollVertical && ly > lastY) {
                    //如果不能滚的话 即已滚到顶
                    LogUtil.i("nestScrolling", "不能向下滑动");
                    isTopToBottom = true;
                } else {
                    LogUtil.i("nestScrolling", "向上滑动");
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不让父view拦截touch事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                downY = ev.getY();
                downX = ev.getX();
                if(clickListener != null){
                    clickListener.onTouchDown();
                }
                this.setFocusable(true);
                this.setFocusableInTouchMode(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float ly = ev.getY();
                // The edge check must run before lastY is overwritten, because it compares against
                // the previous position.
                checkScrollEdge(ly);
                LogUtil.i("nestScrolling", "isBottomToTop:" + isBottomToTop);
                LogUtil.i("nestScrolling", "isTopToBottom:" + isTopToBottom);

                lastY = ly;
                break;

            case MotionEvent.ACTION_UP:
                LogUtil.i("nestScrolling", "up");
                float y =ev.getY();
                float x =ev.getX();
                // A tap is under 10 raw pixels of movement on both axes; onClick fires before
                // onTouchUp().
                if(clickListener != null&&  Math.abs(x - downX)  < 10 && Math.abs(y -  downY) < 10){
                    clickListener.onClick();
                }
                if(clickListener != null){
                    clickListener.onTouchUp();
                }
                // lastY here is the y of the last move, or of the down point if there was none.
                // This fires when the finger ended lower than it started, for example down at 100
                // and last move at 160; with no move in between it cannot fire.
                if(lastY> downY){
                    if(clickListener != null){
                        clickListener.onScrollRelease();
                    }
                }
                break;

            // Cancel falls through with no callbacks, so onTouchUp() is not called for a cancelled
            // gesture.
            case MotionEvent.ACTION_CANCEL:
                LogUtil.i("nestScrolling", "cancel");
            default:
                break;
        }
        // Always passes the event on, so scrolling and flinging work as normal.
        return super.onTouchEvent(ev);
    }

    public void setClickListener(TouchCallback clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Callbacks come from onTouchEvent: onTouchDown on press; on release, onClick for a tap, then
     * onTouchUp, then onScrollRelease when it applies.
     */
    public interface TouchCallback{
        void onClick();
        void onTouchDown();
        void onTouchUp();
        void onScrollRelease();
    }

}
