/*
 * Declares the typed entry points for a list-item layout that exposes no view fields. Static
 * inflate and bind methods return its binding, and it carries the isNight variable, whose setter a
 * subclass supplies and whose value getIsNight returns.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashio_recoreds_detail_item: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashioRecoredsDetailItemBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mIsNight;

  protected TradecashioCashioRecoredsDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding mapped to it; the
    // component, which may be null, is forwarded to that binding.
    return ViewDataBinding.<TradecashioCashioRecoredsDetailItemBinding>inflateInternal(inflater, R.layout.tradecashio_cashio_recoreds_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so layout parameters that depend on a parent
    // are not applied and the caller must place getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecoredsDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecoredsDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the view's root coming from this layout id.
    return (TradecashioCashioRecoredsDetailItemBinding)bind(component, view, R.layout.tradecashio_cashio_recoreds_detail_item);
  }
}
