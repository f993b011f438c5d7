/*
 * Exposes a RecyclerView and a BaseLoadingEmptyView of stock_brokerhold_adapter_fenbu_list, plus a
 * nullable isNight variable. Static inflate and bind methods send the layout id and a binding
 * component, defaulting to DataBindingUtil's, to ViewDataBinding, which builds and returns the
 * concrete binding.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_brokerhold_adapter_fenbu_list: the views that its callers use, by id, and its variables.
 */
public abstract class StockBrokerholdAdapterFenbuListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLoadingEmptyView loadingView;

  /**
   * Null until a setter stores a value; check before unboxing.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Both views are looked up by the subclass and kept in final fields for the binding's lifetime.
   */
  protected StockBrokerholdAdapterFenbuListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, BaseLoadingEmptyView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  /**
   * Abstract; getIsNight only reads back mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<StockBrokerholdAdapterFenbuListBinding>inflateInternal(inflater, R.layout.stock_brokerhold_adapter_fenbu_list, root, attachToRoot, component);
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to anything; the caller places getRoot() in a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdAdapterFenbuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdAdapterFenbuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StockBrokerholdAdapterFenbuListBinding)bind(component, view, R.layout.stock_brokerhold_adapter_fenbu_list);
  }
}
