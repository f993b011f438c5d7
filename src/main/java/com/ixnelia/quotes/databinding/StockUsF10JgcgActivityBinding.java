/*
 * Gives callers a typed handle on the stock_us_f10_jgcg_activity layout, with nine view fields of
 * varied types and a nullable isNight value. The subclass looks up each view, casts it and passes
 * all nine to the protected constructor. After that, the fields never change. Inflate and bind
 * overloads reach ViewDataBinding with this layout's id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.evdevan.comm.view.TopTitleView;
import com.ixnelia.quotes.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of stock_us_f10_jgcg_activity: the views that its callers use, by id, and its variables.
 */
public abstract class StockUsF10JgcgActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingEmptyView a;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final SmartRefreshLayout d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TopTitleView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters are positional, in the order the subclass passes its slots. Several share TextView,
   * so swapping two still compiles but binds the wrong views.
   */
  protected StockUsF10JgcgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView a, RecyclerView c, SmartRefreshLayout d, TextView e, TopTitleView f, TextView g, TextView h, TextView i, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // Returns the last value given to setIsNight, or null if it was never called.
    return mIsNight;
  }

  @NonNull
  public static StockUsF10JgcgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockUsF10JgcgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockUsF10JgcgActivityBinding>inflateInternal(inflater, R.layout.stock_us_f10_jgcg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StockUsF10JgcgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and nothing attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockUsF10JgcgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockUsF10JgcgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout; the cast relies on the library returning this
    // layout's binding type.
    return (StockUsF10JgcgActivityBinding)bind(component, view, R.layout.stock_us_f10_jgcg_activity);
  }
}
