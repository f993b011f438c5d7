/*
 * Declares the views of an industry view-holder item as final fields set once in the constructor:
 * chart block, empty frame, more button, list item layout, side layout, new-bar layout and title.
 * It requires subclasses to accept an isNight value through setIsNight, so callers can switch the
 * skin without knowing the concrete binding.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarketIndustryViewHolderLayoutBinding extends ViewDataBinding {
    public final com.ixnelia.quotes.ark.view.ChartColorBlock2 chartBlock;
    public final com.evdevan.comm.base.BaseEmptyFrameView emptyFrameView;
    public final android.widget.ImageButton moreButton;
    public final android.widget.LinearLayout listItemLayout;
    public final android.widget.RelativeLayout sideLayout;
    public final android.widget.RelativeLayout newBarLayout;
    public final android.widget.TextView titleView;
    /**
     * Null until setIsNight runs; the implementing class unboxes it, so null counts as false.
     */
    public Boolean mIsNight;

    public MarketIndustryViewHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnelia.quotes.ark.view.ChartColorBlock2 chartBlock
        , com.evdevan.comm.base.BaseEmptyFrameView emptyFrameView
        , android.widget.ImageButton moreButton
        , android.widget.LinearLayout listItemLayout
        , android.widget.RelativeLayout sideLayout
        , android.widget.RelativeLayout newBarLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBlock = chartBlock;
        this.emptyFrameView = emptyFrameView;
        this.moreButton = moreButton;
        this.listItemLayout = listItemLayout;
        this.sideLayout = sideLayout;
        this.newBarLayout = newBarLayout;
        this.titleView = titleView;
    }
    /**
     * The implementing class in this package stores the value, marks it dirty and requests a
     * rebind that reskins the item.
     */
    public abstract void setIsNight(java.lang.Boolean IsNight);
}
