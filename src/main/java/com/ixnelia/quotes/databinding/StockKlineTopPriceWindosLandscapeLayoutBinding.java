/*
 * Gives callers a typed handle on the stock_kline_top_price_windos_landscape_layout layout and a
 * nullable isNight value. Each inflate and bind overload ends in a ViewDataBinding call with this
 * layout's id. The shorter overloads first fill in DataBindingUtil.getDefaultComponent().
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
 * Binding of stock_kline_top_price_windos_landscape_layout: the views that its callers use, by id, and its variables.
 */
public abstract class StockKlineTopPriceWindosLandscapeLayoutBinding extends ViewDataBinding {
  /**
   * Null until setIsNight runs, since neither constructor assigns it.
   */
  @Nullable
  protected Boolean mIsNight;

  protected StockKlineTopPriceWindosLandscapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so the subclass decides how the value is stored; getIsNight reads back whatever
   * it kept.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockKlineTopPriceWindosLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockKlineTopPriceWindosLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockKlineTopPriceWindosLandscapeLayoutBinding>inflateInternal(inflater, R.layout.stock_kline_top_price_windos_landscape_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StockKlineTopPriceWindosLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view whose root gets no layout
    // parameters from any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockKlineTopPriceWindosLandscapeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockKlineTopPriceWindosLandscapeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // expects the library to return this layout's binding type.
    return (StockKlineTopPriceWindosLandscapeLayoutBinding)bind(component, view, R.layout.stock_kline_top_price_windos_landscape_layout);
  }
}
