package com.ixnelia.quotes.ark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixnelia.quotes.ark.activity.ARKGatherListActivity;

/**
 * A sideways-scrolling row of the ARK summary table. The one the user touches becomes the page's
 * scrollView and reports its scrolling to the page, which moves the header and the other rows along.
 */
public class ARKScrollView extends HorizontalScrollView {
    private ARKGatherListActivity activity;

    public ARKScrollView(Context context) {
        super(context);
    }

    public ARKScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(ARKGatherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (activity != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            activity.scrollView = this;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (activity != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            activity.scrollView = this;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // only the row under the finger leads; the others follow without reporting back
        if (activity != null && activity.scrollView == this) {
            activity.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
