/*
 * Exposes the views of a row layout as typed fields: a LinearLayout container, name and code
 * TextViews, a BaseTableScrollView and a RecyclerView. It also holds a nullable isNight variable.
 * Instances are made through the inflate overloads, which all funnel into inflateInternal with
 * this layout id, or through bind on an existing view. The concrete subclass receives the views in
 * its constructor and implements setIsNight.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of itemview_hscroll_recycleview: the views that its callers use, by id, and its variables.
 */
public abstract class ItemviewHscrollRecycleviewBinding extends ViewDataBinding {
  /**
   * Final and non-null; assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockCode;

  /** The row's cells, scrolled sideways together with the other rows. */
  @NonNull
  public final BaseTableScrollView mHsv;

  /**
   * A RecyclerView of its own inside the row; its adapter is set by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView item;

  /**
   * getIsNight returns this unchanged; it is null until a value is set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Stores the five views in the order the subclass passes them. The two TextViews share a type,
   * so swapping them would compile and bind name and code the wrong way round.
   */
  protected ItemviewHscrollRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemContainer, TextView tvStockName, TextView tvStockCode, BaseTableScrollView mHsv, RecyclerView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainer = llItemContainer;
    this.tvStockName = tvStockName;
    this.tvStockCode = tvStockCode;
    this.mHsv = mHsv;
    this.item = item;
  }

  /**
   * Abstract; the subclass decides what setting the flag does beyond storing it.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ItemviewHscrollRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewHscrollRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The common end of all inflate overloads; the fixed layout id here selects the layout and the
    // binding type.
    return ViewDataBinding.<ItemviewHscrollRecycleviewBinding>inflateInternal(inflater, R.layout.itemview_hscroll_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewHscrollRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached because root is null and attachToRoot is false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewHscrollRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewHscrollRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an itemview_hscroll_recycleview layout, or the cast to this
    // type does not hold.
    return (ItemviewHscrollRecycleviewBinding)bind(component, view, R.layout.itemview_hscroll_recycleview);
  }
}
