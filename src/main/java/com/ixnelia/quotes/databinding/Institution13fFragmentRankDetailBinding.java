/*
 * Holds references to a table-style list and a selection header from a ranking detail layout, with
 * the bindable night flag that a subclass applies.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.view.tableview.BaseTableRecycleView;
import com.ixnelia.quotes.institution.view.InstitutionSelectHeaderView;

public abstract class Institution13fFragmentRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseTableRecycleView baseRecyclerView;

  @NonNull
  public final InstitutionSelectHeaderView selectHeaderView;

  /**
   * This may be null; the subclass unboxes it to false in that case.
   */
  @Bindable
  public Boolean mIsNight;

  public Institution13fFragmentRankDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTableRecycleView baseRecyclerView,
      InstitutionSelectHeaderView selectHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.selectHeaderView = selectHeaderView;
  }
}
