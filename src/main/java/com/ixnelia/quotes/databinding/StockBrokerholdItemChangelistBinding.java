/*
 * Gives callers typed access to the five TextViews of layout stock_brokerhold_item_changelist and
 * to a nullable isNight flag. The inflate overloads create the views and the binding together. The
 * bind overloads attach a binding to a view tree that was already inflated from that layout. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id, and the concrete subclass supplies setIsNight and the rebind cycle.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_brokerhold_item_changelist: the views that its callers use, by id, and its variables.
 */
public abstract class StockBrokerholdItemChangelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  /**
   * Null until setIsNight stores a value; getIsNight hands it back unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The argument order must match the subclass, which passes the views it found in slots 1 to 5 of
   * its mapped array.
   */
  protected StockBrokerholdItemChangelistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, TextView c, TextView d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockBrokerholdItemChangelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBrokerholdItemChangelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every factory in this class to
    // stock_brokerhold_item_changelist.
    return ViewDataBinding.<StockBrokerholdItemChangelistBinding>inflateInternal(inflater, R.layout.stock_brokerhold_item_changelist, root, attachToRoot, component);
  }

  @NonNull
  public static StockBrokerholdItemChangelistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, so the root's layout params
    // are not generated against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdItemChangelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdItemChangelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from stock_brokerhold_item_changelist.
    return (StockBrokerholdItemChangelistBinding)bind(component, view, R.layout.stock_brokerhold_item_changelist);
  }
}
