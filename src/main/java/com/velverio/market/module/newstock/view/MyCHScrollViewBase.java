/*
 * Horizontal scroll view meant to be used in groups inside a MarketBaseActivity. The instance
 * touched last records itself in the activity's mTouchView, and only that one passes its scroll
 * changes to the activity instead of handling them itself. The constructors cast the context, so
 * the view must be created with that activity as its context.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.velverio.market.module.base.ui.MarketBaseActivity;

public class MyCHScrollViewBase extends HorizontalScrollView {
    MarketBaseActivity activity ;
    public MyCHScrollViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (MarketBaseActivity) context;
    }
    public MyCHScrollViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (MarketBaseActivity) context;
    }

    public MyCHScrollViewBase(Context context) {
        super(context);
        activity = (MarketBaseActivity) context;
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Views the user is not touching skip the forwarding, so only the view being dragged
        // drives the activity.
        if(activity.mTouchView == this){
            activity.onScrollChanged(l, t, oldl, oldt);
        }else{
            super.onScrollChanged(l, t, oldl, oldt);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ((MarketBaseActivity)activity).mTouchView = this;
        return super.onTouchEvent(ev);
    }
}
