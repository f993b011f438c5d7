/*
 * Abstract binding for watchlist_stock_main_fragment. It holds four views (m and n as plain Views,
 * o as a SlidingTabLayout, q as a ViewPager) and the isNight variable. The Impl subclass supplies
 * the views in slot order. The inflate overloads build the layout through inflateInternal with its
 * id, and the bind overloads wrap an existing view. The forms without a component use
 * DataBindingUtil's default one.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixnelia.module_watchlist.R;

/**
 * Binding of watchlist_stock_main_fragment: the views that its callers use, by id, and its variables.
 */
public abstract class WatchlistStockMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final SlidingTabLayout o;

  @NonNull
  public final ViewPager q;

  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass passes slots 1 to 4 in this parameter order. Because m and n are typed only as
   * View, callers that need a narrower type must cast.
   */
  protected WatchlistStockMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View m, View n, SlidingTabLayout o, ViewPager q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m = m;
    this.n = n;
    this.o = o;
    this.q = q;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // This is null until setIsNight runs, since nothing else assigns mIsNight.
    return mIsNight;
  }

  @NonNull
  public static WatchlistStockMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchlistStockMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchlistStockMainFragmentBinding>inflateInternal(inflater, R.layout.watchlist_stock_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistStockMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WatchlistStockMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WatchlistStockMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from watchlist_stock_main_fragment.
    return (WatchlistStockMainFragmentBinding)bind(component, view, R.layout.watchlist_stock_main_fragment);
  }
}
