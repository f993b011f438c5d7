/*
 * Gives typed access to the newstock_hkspac_look_more_stocklist_stocklist_item layout: a
 * MyCHScrollView11, a RecyclerView for cells and two TextViews for code and name, each found by
 * id, plus an isNight variable. The static inflate overloads all end in inflateInternal with this
 * layout. The bind overloads look up the binding of an existing root view of the layout. The
 * subclass decides what setIsNight does.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixnelia.module_newstock.view.MyCHScrollView11;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_newstock.R;

/**
 * Binding of newstock_hkspac_look_more_stocklist_stocklist_item: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockHkspacLookMoreStocklistStocklistItemBinding extends ViewDataBinding {
  /**
   * The declared type is MyCHScrollView11, so the layout's view with this id must be that class,
   * or the subclass cast fails.
   */
  @NonNull
  public final MyCHScrollView11 hScrollView;

  @NonNull
  public final RecyclerView rvCells;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setIsNight stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The four views arrive already mapped and cast by the subclass, in parameter order.
   */
  protected NewstockHkspacLookMoreStocklistStocklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MyCHScrollView11 hScrollView, RecyclerView rvCells, TextView tvCode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.rvCells = rvCells;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistStocklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistStocklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null. When attachToRoot is true, the root view is added to root as well
    // as returned.
    return ViewDataBinding.<NewstockHkspacLookMoreStocklistStocklistItemBinding>inflateInternal(inflater, R.layout.newstock_hkspac_look_more_stocklist_stocklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistStocklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from the parent are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspacLookMoreStocklistStocklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspacLookMoreStocklistStocklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (NewstockHkspacLookMoreStocklistStocklistItemBinding)bind(component, view, R.layout.newstock_hkspac_look_more_stocklist_stocklist_item);
  }
}
