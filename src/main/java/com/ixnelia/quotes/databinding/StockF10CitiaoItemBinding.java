/*
 * Wraps the stock_f10_citiao_item layout, exposing its single title TextView and a nullable
 * isNight variable, with static inflate and bind methods that resolve to ViewDataBinding using
 * this layout id.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_f10_citiao_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockF10CitiaoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds isNight; it is null until set, and getIsNight returns it as stored.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass passes title from its bindings slot 1.
   */
  protected StockF10CitiaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass stores the value in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards.
   */
  @NonNull
  public static StockF10CitiaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockF10CitiaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockF10CitiaoItemBinding>inflateInternal(inflater, R.layout.stock_f10_citiao_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the root where needed.
   */
  @NonNull
  public static StockF10CitiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockF10CitiaoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of stock_f10_citiao_item, since that layout id is passed to
   * ViewDataBinding.bind.
   */
  public static StockF10CitiaoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockF10CitiaoItemBinding)bind(component, view, R.layout.stock_f10_citiao_item);
  }
}
