/*
 * Gives callers a typed handle on the stock_kline_top_price_windos_layout layout, with a nullable
 * isNight value and no view fields. All inflate and bind overloads reach ViewDataBinding with this
 * layout's id. The short overloads add DataBindingUtil.getDefaultComponent() first.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_kline_top_price_windos_layout: the views that its callers use, by id, and its variables.
 */
public abstract class StockKlineTopPriceWindosLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setIsNight is called; the constructors leave it unset.
   */
  @Nullable
  protected Boolean mIsNight;

  protected StockKlineTopPriceWindosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass supplies the storage; getIsNight only returns the stored value.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockKlineTopPriceWindosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockKlineTopPriceWindosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockKlineTopPriceWindosLayoutBinding>inflateInternal(inflater, R.layout.stock_kline_top_price_windos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StockKlineTopPriceWindosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned view is detached, and its root receives no layout
    // parameters from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockKlineTopPriceWindosLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockKlineTopPriceWindosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; no new views are created.
    return (StockKlineTopPriceWindosLayoutBinding)bind(component, view, R.layout.stock_kline_top_price_windos_layout);
  }
}
