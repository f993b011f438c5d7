/*
 * Holds final references to six views of a layout: a pull-to-refresh list, a title view, a
 * RelativeLayout root and three plain views. Each is assigned once in the constructor, and a
 * subclass supplies them.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.view.TopTitleView;
import com.pulltorefresh.library.PullToRefreshListView;

public abstract class StreetgoodsActivityBinding extends ViewDataBinding {

    public final View marLayout;

    public final PullToRefreshListView listView;

    public final RelativeLayout rootLayout;

    public final TopTitleView titleView;

    public final View firstLine;

    public final View secondLine;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
     * subclass passes 0.
     */
    public StreetgoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View marLayout, PullToRefreshListView listView, RelativeLayout rootLayout, TopTitleView titleView
        , View firstLine, View secondLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marLayout = marLayout;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

}
