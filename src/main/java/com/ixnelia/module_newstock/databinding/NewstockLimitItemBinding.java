/*
 * Abstract data-binding class for the newstock_limit_item layout, which exposes no views by id and
 * only a nullable isNight variable. An inflate overload inflates the layout through the default or
 * a given component, a bind overload wraps a view already inflated from it, and each overload ends
 * in the four-argument inflate or the two-argument bind. NewstockLimitItemBindingImpl implements
 * setIsNight.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_newstock.R;

/**
 * Binding of newstock_limit_item: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockLimitItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setIsNight; null until set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * There are no view fields to fill; the subclass passes a local field count of 0.
   */
  protected NewstockLimitItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewstockLimitItemBinding>inflateInternal(inflater, R.layout.newstock_limit_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static NewstockLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockLimitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so the view must come from this layout.
   */
  public static NewstockLimitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewstockLimitItemBinding)bind(component, view, R.layout.newstock_limit_item);
  }
}
