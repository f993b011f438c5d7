/*
 * Horizontal scroll view that reports each change in its scroll position to one registered
 * listener, so other code can follow its scrolling. Only the new x and y offsets are passed on;
 * the old ones are dropped.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class LinkHorizontalScrollView extends HorizontalScrollView {
    private onListenerScrollChanged scrollListener;

    public LinkHorizontalScrollView(Context context) {
        this(context,null);
    }

    public LinkHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LinkHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the change first, then the listener receives the new offsets l
        // (x) and t (y).
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l,t);
        }
    }

    /**
     * Only one listener is held. A new call replaces the old one, and null stops the callbacks.
     */
    public void setScrollChangedListener(onListenerScrollChanged listener){
        this.scrollListener = listener;
    }

    public interface onListenerScrollChanged {
        void onScrollChanged(int l, int t);
    }
}
