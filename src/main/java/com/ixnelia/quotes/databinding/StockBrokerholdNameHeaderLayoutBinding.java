/*
 * Gives callers the header's container LinearLayout and its broker-name TextView from layout
 * stock_brokerhold_name_header_layout, plus a nullable isNight flag. The inflate overloads build
 * the view tree and binding together, and the bind overloads wrap a tree inflated earlier. Each
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, leaving setIsNight and rebinding to the subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_brokerhold_name_header_layout: the views that its callers use, by id, and its variables.
 */
public abstract class StockBrokerholdNameHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView tvBrokerName;

  /**
   * Holds whatever setIsNight last stored, null before the first call.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass passes headerContainer from slot 1 and tvBrokerName from slot 2 of its mapped
   * array, in that order.
   */
  protected StockBrokerholdNameHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerContainer, TextView tvBrokerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.tvBrokerName = tvBrokerName;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockBrokerholdNameHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the library default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBrokerholdNameHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockBrokerholdNameHeaderLayoutBinding>inflateInternal(inflater, R.layout.stock_brokerhold_name_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StockBrokerholdNameHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdNameHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdNameHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view tree was inflated from stock_brokerhold_name_header_layout, since
    // the cast relies on the binding the library creates for that layout id.
    return (StockBrokerholdNameHeaderLayoutBinding)bind(component, view, R.layout.stock_brokerhold_name_header_layout);
  }
}
