/*
 * Holds the broker buy-sell screen's list, title bar and title text, assigned once in the
 * constructor, with nullable isNight and theme values that the implementation stores.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.skin.AppTheme;
import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;

public abstract class BrokersBuyselldotActivityBinding extends ViewDataBinding {
    @NonNull
    public final BaseWithHeaderRefreshRecycleView recycleView;
    @NonNull
    public final TopTitleView topTitleview;
    @NonNull
    public final TextView title;

    public BrokersBuyselldotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseWithHeaderRefreshRecycleView recycleView, TopTitleView topTitleview, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.topTitleview = topTitleview;
        this.title = title;
    }

    @Nullable
    public Boolean mIsNight;

    /**
     * setTheme stores this, but the binding pass does not read it.
     */
    @Nullable
    public AppTheme mTheme;
}
