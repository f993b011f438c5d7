/*
 * A BarChart that turns horizontal finger drags into discrete left/right step events for an
 * OnLeftRightScrollListener, while still passing all touches to the chart. dispatchTouchEvent
 * decides whether the parent may intercept, based on whether the drag is more horizontal than
 * vertical. onTouchEvent measures the horizontal distance from an anchor x in units of one step
 * and reports the rounded count.
 */
package com.ixnelia.quotes.stock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

public class ScrollBarChart extends BarChart {
    public int stepCount;//步长
    public float downX;
    public float downY;
    public float lastX = 0;
    public float lastY = 0;
    public float touchStartX;//开始触摸点
    public float touchStartY;//开始触摸点
    /**
     * Anchor x for counting steps; 0 means no anchor is set. An anchor is set only when it lies
     * more than one step from 0, so a set anchor is never zero.
     */
    public float swipeStartX;//开始计算X轴左右滑动的开始点
    public float deltaX;//计算X轴左右滑动的偏移量
    public boolean isDragging;

    public ScrollBarChart(Context context) {
        super(context);
    }

    public ScrollBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Once horizontal movement exceeds vertical, the parent stays blocked from intercepting until
     * ACTION_UP or ACTION_CANCEL, even if the drag turns vertical.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A tie between horizontal and vertical movement counts as vertical, so the parent may
            // take it.
            if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY) * 1.0f || isDragging) {
                getParent().requestDisallowInterceptTouchEvent(true);
                isDragging = true;
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            downX = downY = 0f;
            isDragging = false;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float ly = event.getX();
                float lyy = event.getY();
                lastX = ly;
                lastY = lyy;
                deltaX = ly - swipeStartX;
                // One step is width / 5 (integer division) / 2.5; a 500 px wide chart gives 100 /
                // 2.5 = 40 px.
                float moveWidth = getWidth() / 5 / 2.5f;//每一步对应的滑动距离
                if (Math.abs(deltaX) > moveWidth) {
                    // The first move more than one step from x 0 only sets the anchor. A later
                    // move more than one step from the anchor reports round(|deltaX| / moveWidth)
                    // steps and clears the anchor, so the next move sets a new one. Example:
                    // anchor 200, finger at 290, step 40 gives 2.25 + 0.5, truncated to 2 steps
                    // right.
                    if (swipeStartX != 0) {//多步情况
                        stepCount = (int) (Math.abs(deltaX / moveWidth) + 0.5);
                        if(stepCount < 1){
                            break;
                        }
                        swipeStartX = 0;
                        // A positive delta (finger moved right) reports 1; a negative delta
                        // reports 2.
                        if (deltaX > 0) {
                            if (listener != null) listener.onScrolled(1, stepCount);
                        } else {
                            if (listener != null) listener.onScrolled(2, stepCount);
                        }
                    } else {
                        swipeStartX = ly;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops the anchor so the next gesture starts counting afresh.
                swipeStartX = 0;
                stepCount = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    public OnLeftRightScrollListener listener;

    public void setOnLeftRightScrollListener(OnLeftRightScrollListener l) {
        listener = l;
    }

    public interface OnLeftRightScrollListener {
        /**
         * @param leftRight -
         *                  1:right
         *                  2:left
         * @param steps     -
         */
        void onScrolled(int leftRight, int steps);
    }
}
