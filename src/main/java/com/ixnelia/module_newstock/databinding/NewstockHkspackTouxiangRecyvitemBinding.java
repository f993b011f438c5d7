/*
 * Abstract data-binding class for the newstock_hkspack_touxiang_recyvitem layout, holding its two
 * text views and a nullable isNight variable. Callers get an instance from an inflate overload,
 * which inflates the layout and maps it through the default or a given component, or from a bind
 * overload, which wraps a view already inflated from that layout. Every inflate overload ends in
 * the four-argument one and every bind overload in the two-argument one.
 * NewstockHkspackTouxiangRecyvitemBindingImpl fills the view fields through the constructor and
 * implements setIsNight.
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
 * Binding of newstock_hkspack_touxiang_recyvitem: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockHkspackTouxiangRecyvitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanyBase;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Holds the last value given to setIsNight; it is null until one is set, and getIsNight returns
   * it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected NewstockHkspackTouxiangRecyvitemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCompanyBase, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyBase = tvCompanyBase;
    this.tvCompanyName = tvCompanyName;
  }

  /**
   * The subclass only stores the value here; no view is updated from it.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockHkspackTouxiangRecyvitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockHkspackTouxiangRecyvitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewstockHkspackTouxiangRecyvitemBinding>inflateInternal(inflater, R.layout.newstock_hkspack_touxiang_recyvitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static NewstockHkspackTouxiangRecyvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspackTouxiangRecyvitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type, so the view must come from this layout.
   */
  public static NewstockHkspackTouxiangRecyvitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewstockHkspackTouxiangRecyvitemBinding)bind(component, view, R.layout.newstock_hkspack_touxiang_recyvitem);
  }
}
