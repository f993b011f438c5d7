/*
 * Holds the four views of the industry grid-chart layout as final fields filled once by the
 * subclass constructor: a chart block, an empty-state frame, the root LinearLayout and a refresh
 * container. It also holds the isNight value that the subclass stores and reads when skinning.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarketIndustryGridChartLayoutBinding extends ViewDataBinding {
    public final com.ixnelia.quotes.ark.view.ChartColorBlock2 chartBlock;
    public final com.evdevan.comm.base.BaseEmptyFrameView emptyFrameView;
    public final android.widget.LinearLayout rootLayout;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Null until setIsNight is called; the subclass reads it on each binding pass and treats null
     * as false.
     */
    public Boolean mIsNight;

    public MarketIndustryGridChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnelia.quotes.ark.view.ChartColorBlock2 chartBlock
        , com.evdevan.comm.base.BaseEmptyFrameView emptyFrameView
        , android.widget.LinearLayout rootLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartBlock = chartBlock;
        this.emptyFrameView = emptyFrameView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }
}
