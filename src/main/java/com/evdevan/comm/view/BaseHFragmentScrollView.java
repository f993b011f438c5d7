package com.evdevan.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.evdevan.comm.base.HSBaseScrollviewBindingFragment;

/**
 * A row's sideways scroll view in a HSBaseScrollviewBindingFragment: the one being touched hands
 * its scrolls to the fragment, which moves the other rows with it.
 */
public class BaseHFragmentScrollView extends HorizontalScrollView {
    private HSBaseScrollviewBindingFragment fragment;

    public BaseHFragmentScrollView(Context context) {
        super(context);
    }

    public BaseHFragmentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragmentOrActivity(HSBaseScrollviewBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (fragment != null && fragment.touchView == this) {
            fragment.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (fragment != null) {
            fragment.touchView = this;
        }
        return super.onTouchEvent(ev);
    }
}
