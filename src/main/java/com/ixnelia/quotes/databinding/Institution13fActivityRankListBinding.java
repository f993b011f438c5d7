/*
 * Holds the view references of a ranked-list screen layout and a bindable night-mode flag, which a
 * subclass fills in and applies.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.viewpager.NoScrollViewPager;

public abstract class Institution13fActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeStatusBar;

  @NonNull
  public final ComposeView composeViewTitle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass reads this on each rebind. Null is allowed there and is unboxed to false.
   */
  @Bindable
  public Boolean mIsNight;

  public Institution13fActivityRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeStatusBar, ComposeView composeViewTitle,
      LinearLayout llRoot, TopTitleView topTitleView, NoScrollViewPager viewPager) {
    // The views are assigned only after the superclass constructor has run with the root. The
    // fields are final, so each reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeStatusBar = composeStatusBar;
    this.composeViewTitle = composeViewTitle;
    this.llRoot = llRoot;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }
}
