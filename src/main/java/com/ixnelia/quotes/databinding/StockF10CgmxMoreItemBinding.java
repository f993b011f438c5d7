/*
 * Holds the views of the stock_f10_cgmx_more_item layout: eight plain View fields and one
 * StockCGMXHorizontalScrollView, plus a nullable isNight variable. Static inflate and bind methods
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The subclass hands the views to the protected constructor and implements setIsNight.
 */
package com.ixnelia.quotes.databinding;

import com.ixnelia.quotes.stock.view.StockCGMXHorizontalScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_f10_cgmx_more_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockF10CgmxMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final StockCGMXHorizontalScrollView n;
  /**
   * Null until setIsNight is called; getIsNight returns whatever was stored, null included.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * n is assigned first although it is the last parameter. The order of these assignments has no
   * effect, because each final field is set exactly once.
   */
  protected StockF10CgmxMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View c, View d, View g, View h, View i, View j, View k, View l, StockCGMXHorizontalScrollView n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.n = n;
    this.c = c;
    this.d = d;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static StockF10CgmxMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockF10CgmxMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockF10CgmxMoreItemBinding>inflateInternal(inflater, R.layout.stock_f10_cgmx_more_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static StockF10CgmxMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockF10CgmxMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of stock_f10_cgmx_more_item, because that layout id is what is
   * handed to ViewDataBinding.bind.
   */
  public static StockF10CgmxMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockF10CgmxMoreItemBinding)bind(component, view, R.layout.stock_f10_cgmx_more_item);
  }
}
