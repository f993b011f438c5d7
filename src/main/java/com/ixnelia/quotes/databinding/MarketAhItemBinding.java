/*
 * Holds typed references to the twelve views of market_ah_item and one nullable Boolean variable,
 * isNight, whose setter a subclass supplies. inflate builds a row and its binding together, while
 * bind wraps a row view that already exists. Both use the default component when none is given.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of market_ah_item: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketAhItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so cast before calling anything specific to a view subclass.
   */
  @NonNull
  public final View ahAdapterDivider3;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RelativeLayout rlAhContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDivideH2;

  @NonNull
  public final TextView tvPriceA;

  @NonNull
  public final TextView tvPriceH;

  @NonNull
  public final TextView tvPriceLandscape;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZdfA;

  @NonNull
  public final TextView tvZdfH;

  /**
   * Null until setIsNight stores a value, so readers must check it before unboxing.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Stores each view in the field of the same name. The subclass must pass them in this order,
   * because eight TextViews sit side by side and a swap would still compile.
   */
  protected MarketAhItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View ahAdapterDivider3, LinearLayout mboundView0, RelativeLayout rlAhContent, RelativeLayout rlContent, TextView tvDivideH2, TextView tvPriceA, TextView tvPriceH, TextView tvPriceLandscape, TextView tvStockCode, TextView tvZdf, TextView tvZdfA, TextView tvZdfH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ahAdapterDivider3 = ahAdapterDivider3;
    this.mboundView0 = mboundView0;
    this.rlAhContent = rlAhContent;
    this.rlContent = rlContent;
    this.tvDivideH2 = tvDivideH2;
    this.tvPriceA = tvPriceA;
    this.tvPriceH = tvPriceH;
    this.tvPriceLandscape = tvPriceLandscape;
    this.tvStockCode = tvStockCode;
    this.tvZdf = tvZdf;
    this.tvZdfA = tvZdfA;
    this.tvZdfH = tvZdfH;
  }

  /**
   * The override decides how the value is applied; getIsNight only reads the field.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketAhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketAhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates market_ah_item into root, attaching it only if attachToRoot is true, and returns
    // the new binding.
    return ViewDataBinding.<MarketAhItemBinding>inflateInternal(inflater, R.layout.market_ah_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketAhItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached; whoever holds it must add binding.getRoot() to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketAhItemBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketAhItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from market_ah_item, matched by layout id.
    return (MarketAhItemBinding)bind(component, view, R.layout.market_ah_item);
  }
}
