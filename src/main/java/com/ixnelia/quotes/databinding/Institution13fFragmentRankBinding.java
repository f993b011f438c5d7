/*
 * Holds references to three views of a ranking fragment layout and the bindable night flag that a
 * subclass applies to the layout's background.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;
import com.ixnelia.quotes.institution.view.InstitutionSelectHeaderView;

public abstract class Institution13fFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  @NonNull
  public final BaseWithHeaderRefreshRecycleView recyclerView;

  @NonNull
  public final InstitutionSelectHeaderView selectHeaderView;

  /**
   * This stays null until it is set; the subclass reads it on each rebind and unboxes null to
   * false.
   */
  @Bindable
  public Boolean mIsNight;

  public Institution13fFragmentRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingEmptyView emptyFrameView,
      BaseWithHeaderRefreshRecycleView recyclerView, InstitutionSelectHeaderView selectHeaderView) {
    // The three view fields are final and are fixed once the superclass has been given the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.recyclerView = recyclerView;
    this.selectHeaderView = selectHeaderView;
  }
}
