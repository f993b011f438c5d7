/*
 * Exposes a FrameLayout and a title view of a layout, fixed in the constructor, plus an isNight
 * value that subclasses set.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.view.TopTitleView;

public abstract class TestOptionChainActivityBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final TopTitleView titleView;

    /**
     * Boxed, so it stays null until a value is set.
     */
    public Boolean isNight;

    public TestOptionChainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, TopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

}
