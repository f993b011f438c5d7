/*
 * Exposes the four TextViews of the market_stock_item layout, for change percent, price, stock
 * code and stock name, as final typed fields, and holds a nullable isNight variable. The inflate
 * overloads all reach inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The concrete subclass fills the fields through the constructor and implements
 * setIsNight.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of market_stock_item: the views that its callers use, by id, and its variables.
 */
public abstract class MarketStockItemBinding extends ViewDataBinding {
  /**
   * Final and non-null; fixed once the binding is constructed.
   */
  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  /**
   * getIsNight returns this as it is; it stays null until a value is set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The four parameters are all TextViews, so passing them out of order would compile and put,
   * say, the price in tvStockCode's place; the subclass must follow this order.
   */
  protected MarketStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChangePercent, TextView tvPrice, TextView tvStockCode, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangePercent = tvChangePercent;
    this.tvPrice = tvPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  /**
   * Abstract; whether setting the flag restyles the row depends on the subclass.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the fixed layout id chooses the layout and the binding
    // type.
    return ViewDataBinding.<MarketStockItemBinding>inflateInternal(inflater, R.layout.market_stock_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and without parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of a market_stock_item layout; the cast depends on the layout id
    // choosing this binding class.
    return (MarketStockItemBinding)bind(component, view, R.layout.market_stock_item);
  }
}
