/*
 * Linear layout whose children never receive touch events. Interception claims each gesture from
 * its first event, so this layout's own touch handling and any touch listener set on it get the
 * events instead.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ObserverHScrollViewIntercept extends LinearLayout {
    public ObserverHScrollViewIntercept(Context context) {
        this(context, null);
    }

    public ObserverHScrollViewIntercept(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObserverHScrollViewIntercept(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 拦截全部触摸事件，不交给子 View
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on ACTION_DOWN sends the rest of the gesture to this layout's
        // onTouchEvent.
        return true;
    }

}
