/*
 * Holds final references to eleven views of the main fragment layout, which callers use directly.
 * It also holds the bindable night flag, which a subclass turns into backgrounds, text colours and
 * an arrow icon. The constructor only stores what it is given; locating the views is left to the
 * subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.velverio.market.view.viewpager.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class Institution13fMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout csKuaixun;

  @NonNull
  public final FragmentContainerView fragmentContainerStar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlKuaixunMore;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewFlipper vfKuaixun;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * This is nullable. The subclass unboxes it for most views but passes it unchanged to the helper
   * that colours the more text.
   */
  @Bindable
  public Boolean mIsNight;

  public Institution13fMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ConstraintLayout csKuaixun, FragmentContainerView fragmentContainerStar,
      SmartRefreshLayout refreshLayout, RelativeLayout rlKuaixunMore,
      SlidingTabLayout slidingTabLayout, TextView moreTextView, TextView titleTextView,
      ViewFlipper vfKuaixun, NoScrollViewPager viewPager) {
    // The fields are final, so each view reference is fixed once the binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.csKuaixun = csKuaixun;
    this.fragmentContainerStar = fragmentContainerStar;
    this.refreshLayout = refreshLayout;
    this.rlKuaixunMore = rlKuaixunMore;
    this.slidingTabLayout = slidingTabLayout;
    this.moreTextView = moreTextView;
    this.titleTextView = titleTextView;
    this.vfKuaixun = vfKuaixun;
    this.viewPager = viewPager;
  }
}
