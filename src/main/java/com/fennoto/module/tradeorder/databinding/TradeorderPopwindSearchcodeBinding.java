/*
 * Generated data-binding base for the tradeorder_popwind_searchcode layout. Static inflate and
 * bind methods create the binding or attach it to an existing view. One nullable Boolean variable,
 * isNight, is kept in mIsNight; the subclass's setIsNight writes it and getIsNight reads it.
 */
package com.fennoto.module.tradeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradeorder.R;

/**
 * Binding of tradeorder_popwind_searchcode: the views that its callers use, by id, and its variables.
 */
public abstract class TradeorderPopwindSearchcodeBinding extends ViewDataBinding {
  /**
   * Null until setIsNight is called.
   */
  @Nullable
  protected Boolean mIsNight;

  protected TradeorderPopwindSearchcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradeorderPopwindSearchcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeorderPopwindSearchcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds this same layout.
    return ViewDataBinding.<TradeorderPopwindSearchcodeBinding>inflateInternal(inflater, R.layout.tradeorder_popwind_searchcode, root, attachToRoot, component);
  }

  @NonNull
  public static TradeorderPopwindSearchcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view is not added to any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeorderPopwindSearchcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradeorderPopwindSearchcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeorderPopwindSearchcodeBinding)bind(component, view, R.layout.tradeorder_popwind_searchcode);
  }
}
