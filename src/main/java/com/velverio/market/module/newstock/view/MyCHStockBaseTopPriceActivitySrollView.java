/*
 * Horizontal scroll view for a StockBaseTopPriceActivity. Each touch records the view in the
 * activity's mTouchView. For that touched view, scroll changes go to the activity's
 * onScrollChanged instead of the superclass. The constructors cast the context, so the view must
 * be created with that activity as its context.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.velverio.market.module.base.ui.StockBaseTopPriceActivity;

public class MyCHStockBaseTopPriceActivitySrollView extends HorizontalScrollView {

    StockBaseTopPriceActivity activity ;

    public MyCHStockBaseTopPriceActivitySrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (StockBaseTopPriceActivity) context;
    }

    public MyCHStockBaseTopPriceActivitySrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (StockBaseTopPriceActivity) context;
    }

    public MyCHStockBaseTopPriceActivitySrollView(Context context) {
        super(context);
        activity = (StockBaseTopPriceActivity) context;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // For the touched view the superclass onScrollChanged is not called and the activity
        // receives the change. Every other instance handles its scroll changes normally.
        if (activity.mTouchView == this) {
            activity.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Recorded on every touch event, before the superclass scrolls, so the scroll changes this
        // gesture causes are already forwarded.
        activity.mTouchView = this;
        return super.onTouchEvent(ev);
    }
}
