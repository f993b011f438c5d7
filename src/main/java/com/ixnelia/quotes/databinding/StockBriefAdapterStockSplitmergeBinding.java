/*
 * Holds typed references to six views of the stock_brief_adapter_stock_splitmerge layout and one
 * nullable isNight variable, and offers static inflate and bind methods that pass the layout id to
 * ViewDataBinding so it can build the concrete binding. Each inflate overload ends in the
 * four-argument form and each bind in the two-argument form, and both fill in DataBindingUtil's
 * default component when none is given.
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
 * Binding of stock_brief_adapter_stock_splitmerge: the views that its callers use, by id, and its variables.
 */
public abstract class StockBriefAdapterStockSplitmergeBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingEmptyView a;

  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @Nullable
  protected Boolean mIsNight;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected StockBriefAdapterStockSplitmergeBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView a, View b, RecyclerView c, View d, View e, View f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  /**
   * Abstract, so the subclass decides what storing the flag does; getIsNight only reads mIsNight
   * back and returns null until a value has been stored.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static StockBriefAdapterStockSplitmergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout under root, attaching it only when attachToRoot is true,
   * and returns the binding for the new views.
   */
  @NonNull
  public static StockBriefAdapterStockSplitmergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockBriefAdapterStockSplitmergeBinding>inflateInternal(inflater, R.layout.stock_brief_adapter_stock_splitmerge, root, attachToRoot, component);
  }

  /**
   * With a null root and no attach, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static StockBriefAdapterStockSplitmergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefAdapterStockSplitmergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the cast holds only when the view was inflated
   * from this layout id.
   */
  public static StockBriefAdapterStockSplitmergeBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockBriefAdapterStockSplitmergeBinding)bind(component, view, R.layout.stock_brief_adapter_stock_splitmerge);
  }
}
