/*
 * Gives typed access to the newstock_hkspack_list_recyv_type_item layout: an item LinearLayout and
 * five TextViews for code, date, name, tag and value, each found by id, plus an isNight variable.
 * The static inflate overloads create a binding from this layout id. The bind overloads return the
 * binding of an existing root view of it. The concrete subclass supplies setIsNight.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_newstock.R;

/**
 * Binding of newstock_hkspack_list_recyv_type_item: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockHkspackListRecyvTypeItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the row with its own id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setIsNight stores a value; getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The six views come from the subclass in parameter order, already cast to these types.
   */
  protected NewstockHkspackListRecyvTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, TextView tvCode, TextView tvDate, TextView tvName, TextView tvTag, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockHkspackListRecyvTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockHkspackListRecyvTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single place where this layout id is inflated; the other inflate overloads pass through
    // here.
    return ViewDataBinding.<NewstockHkspackListRecyvTypeItemBinding>inflateInternal(inflater, R.layout.newstock_hkspack_list_recyv_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewstockHkspackListRecyvTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller places the root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspackListRecyvTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspackListRecyvTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (NewstockHkspackListRecyvTypeItemBinding)bind(component, view, R.layout.newstock_hkspack_list_recyv_type_item);
  }
}
