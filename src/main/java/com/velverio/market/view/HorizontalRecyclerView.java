/*
 * RecyclerView that decides on each move event whether its parent may intercept the touch stream.
 * Steps that are at least as horizontal as vertical stay here, and mostly vertical ones may go to
 * an enclosing scroller.
 */
package com.velverio.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    public int lastRawX = 0;
    public int lastRawY = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Raw screen coordinates keep the deltas independent of this view's own position.
        int curRawX = (int) e.getRawX();
        int curRawY = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //求出偏移量
                int dX = Math.abs(curRawX - lastRawX);
                int dY = Math.abs(curRawY - lastRawY);

                //当X轴方向的偏移量不小于Y轴方向的偏移量时，认为本控件要横向滚动
                if (dX >= dY) {
                    //禁止父控件拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    //当X轴方向的偏移量小于Y轴的偏移量时，交给父控件处理
                } else {
                    //允许父控件拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Storing the position on every move makes the comparison use only the latest
                // step, not the whole drag.
                lastRawX = curRawX;
                lastRawY = curRawY;
                break;
            case MotionEvent.ACTION_DOWN:
                // Blocking interception at touch down keeps the first moves here until a step
                // turns out mostly vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = curRawX;
                lastRawY = curRawY;
                break;
        }

        // The event always continues to RecyclerView's own handling, whatever the parent was told.
        return super.dispatchTouchEvent(e);
    }
}
