/*
 * Base binding for R.layout.option_tableview_recycleview, a table screen. It holds two header
 * RecyclerViews, each with its own scroll view, an item RecyclerView inside a SmartRefreshLayout,
 * an empty-state view, a title, two dividers and the layouts around them. isNight is applied by
 * the subclass through setIsNight. The screen is created through the inflate methods.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.option.view.BaseTableScrollView2;
import com.ixnelia.quotes.option.view.BaseTableScrollViewLeft;

public abstract class OptionTableviewRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final BaseLoadingEmptyView emptyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found by the recycler_view_header id, alongside the headerScrollView found by
   * scrollview_header.
   */
  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * Found by recycler_view_header_left, alongside headerLeftScrollView found by
   * scrollview_header_left.
   */
  @NonNull
  public final RecyclerView headerLeftRecyclerView;

  /**
   * Found by recycler_view_item, and refreshLayout is found separately by the refreshLayout id.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BaseTableScrollView2 headerScrollView;

  @NonNull
  public final BaseTableScrollViewLeft headerLeftScrollView;

  /**
   * Set by the subclass's setIsNight; null is applied as false.
   */
  public Boolean mIsNight;

  /**
   * The parameter order must match the casts in the subclass constructor, which pass slots 1, 4,
   * 12, 3, 2, 8, 6, 10, 9, 11, 0, 7 and 5 in that order.
   */
  public OptionTableviewRecycleviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View dividerLeft, View dividerRight,
      BaseLoadingEmptyView emptyView, TextView titleView, RelativeLayout contentLayout,
      RecyclerView headerRecyclerView, RecyclerView headerLeftRecyclerView,
      RecyclerView itemRecyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeLayout, RelativeLayout rootLayout,
      BaseTableScrollView2 headerScrollView, BaseTableScrollViewLeft headerLeftScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.emptyView = emptyView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.headerLeftRecyclerView = headerLeftRecyclerView;
    this.itemRecyclerView = itemRecyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.headerScrollView = headerScrollView;
    this.headerLeftScrollView = headerLeftScrollView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @NonNull
  public static OptionTableviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionTableviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates option_tableview_recycleview into root, following the attachToRoot rule of
    // LayoutInflater, and returns the binding for the new view.
    return ViewDataBinding.<OptionTableviewRecycleviewBinding>inflateInternal(inflater, R.layout.option_tableview_recycleview, root, attachToRoot, component);
  }
}
