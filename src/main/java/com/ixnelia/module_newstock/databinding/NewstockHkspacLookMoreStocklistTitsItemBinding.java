/*
 * Gives typed access to the newstock_hkspac_look_more_stocklist_tits_item layout: one TextView
 * cell found by id, plus an isNight variable. Callers get a binding from the static inflate
 * methods for a new view, or from bind for an existing root of this layout. Either way, the
 * returned type is this abstract class and the subclass handles setIsNight.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_newstock.R;

/**
 * Binding of newstock_hkspac_look_more_stocklist_tits_item: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockHkspacLookMoreStocklistTitsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCell;

  /**
   * Holds whatever setIsNight last stored, null at first.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Receives the single cell view that the subclass mapped from the layout.
   */
  protected NewstockHkspacLookMoreStocklistTitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCell = tvCell;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistTitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistTitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's id; the component may be null.
    return ViewDataBinding.<NewstockHkspacLookMoreStocklistTitsItemBinding>inflateInternal(inflater, R.layout.newstock_hkspac_look_more_stocklist_tits_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockHkspacLookMoreStocklistTitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must add the root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspacLookMoreStocklistTitsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspacLookMoreStocklistTitsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast assumes the binding found for it is of this
    // type.
    return (NewstockHkspacLookMoreStocklistTitsItemBinding)bind(component, view, R.layout.newstock_hkspac_look_more_stocklist_tits_item);
  }
}
