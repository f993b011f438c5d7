/*
 * A HorizontalScrollView that reports to an F10CMGXItemFragment. Touching it makes it the
 * fragment's activeScrollView, and its scroll changes go to the fragment only while it is the
 * active one; other instances get the default handling.
 */
package com.ixnelia.quotes.stock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixnelia.quotes.stock.fragment.F10CMGXItemFragment;

public class StockCGMXHorizontalScrollView extends HorizontalScrollView {
    public F10CMGXItemFragment fragment;
    public StockCGMXHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockCGMXHorizontalScrollView(Context context) {
        super(context);
    }

    public StockCGMXHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Without a fragment, neither the fragment nor super is called. The active view forwards
        // to the fragment instead of calling super.
        if(fragment != null){
            if(fragment.activeScrollView == this){
                fragment.onScrollChanged(l,t,oldl,oldt);
            }else{
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(fragment != null){
            fragment.activeScrollView = this;
        }
        return super.onTouchEvent(ev);
    }

    public void setFragment(F10CMGXItemFragment fragment) {
        this.fragment = fragment;
    }
}
