/*
 * Base holder for a screen with a title view, a table list and a bottom tips view. The constructor
 * copies the three views from its arguments into public fields, and subclasses implement
 * setIsNight for the primitive flag.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.tableview.BaseTableRecycleView;

public abstract class QuotesActivityEtfconnectList2Binding extends ViewDataBinding {
    @NonNull
    public final BaseTableRecycleView recycleView;
    @NonNull
    public final View bottomTipsView;
    @NonNull
    public final TopTitleView titleView;

    // bindable
    public boolean isNight;

    /**
     * The parameter names differ from the field names: baseRecycleHSView goes to recycleView,
     * includeBottomTips to bottomTipsView and topTitleview to titleView.
     */
    public QuotesActivityEtfconnectList2Binding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , BaseTableRecycleView baseRecycleHSView
            , View includeBottomTips, TopTitleView topTitleview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = baseRecycleHSView;
        this.bottomTipsView = includeBottomTips;
        this.titleView = topTitleview;
    }

    public abstract void setIsNight(boolean IsNight);
}
