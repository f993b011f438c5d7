/*
 * Base holder for a screen with a title view, a sliding tab strip and a view pager. The
 * constructor stores the three views a subclass located. setIsNight is left to the subclass, which
 * keeps the primitive flag in isNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.viewpager.NoScrollViewPager;

public abstract class QuotesActivityChinaEtfconnectListBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TopTitleView titleView;


    // bindable
    public boolean isNight;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The pager is the last argument. Subclasses pass slots in this parameter order, not in slot
     * order.
     */
    public QuotesActivityChinaEtfconnectListBinding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , SlidingTabLayout tabLayout, TopTitleView titleView,
            NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setIsNight(boolean IsNight);

}
