/*
 * Declares the typed view fields of a table layout: a header row with a horizontally scrolling
 * header list, a list inside a SmartRefreshLayout, and a BaseLoadingEmptyView, plus the night flag
 * that a concrete binding reads. The constructor only stores the views a subclass finds in the
 * inflated layout. inflate builds a binding from R.layout.base_tableview_recycleview. setIsNight
 * is left abstract, so the subclass decides how the flag repaints the views.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.velverio.market.R;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseTableviewRecycleviewBinding extends ViewDataBinding {
  /**
   * Boxed and nullable; the implementation reads null as day.
   */
  public Boolean mIsNight;

  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleName;

  @NonNull
  public final BaseTableScrollView scrollViewHeader;

  @NonNull
  public final RelativeLayout tableviewLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Parameter order differs from field order, and a subclass must pass each view in this exact
   * position: the two TextViews, the two RecyclerViews or the three RelativeLayouts could be
   * swapped without a compile error.
   */
  public BaseTableviewRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, BaseLoadingEmptyView emptyFrameView,
      TextView textView, ImageView iconIv, LinearLayout llHeader, RelativeLayout linearlayout,
      RecyclerView recyclerViewHeader, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitleName, RelativeLayout tableviewLayout,
      BaseTableScrollView scrollViewHeader) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.iconIv = iconIv;
    this.linearlayout = linearlayout;
    this.llHeader = llHeader;
    this.recycleView = recycleView;
    this.recyclerViewHeader = recyclerViewHeader;
    this.refreshLayout = refreshLayout;
    this.rlTitleName = rlTitleName;
    this.scrollViewHeader = scrollViewHeader;
    this.tableviewLayout = tableviewLayout;
    this.textView = textView;
    this.textView1 = textView1;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @NonNull
  public static BaseTableviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTableviewRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for it; with
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<BaseTableviewRecycleviewBinding>inflateInternal(inflater, R.layout.base_tableview_recycleview, root, attachToRoot, component);
  }
}
