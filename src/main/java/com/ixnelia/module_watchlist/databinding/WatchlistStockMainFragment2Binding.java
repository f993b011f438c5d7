/*
 * Abstract binding for watchlist_stock_main_fragment2. It exposes a LinearLayout n, an ImageView o
 * and a ViewPager2 q, plus the nullable isNight variable. Its Impl subclass finds those three
 * views and passes them to the constructor. Callers get an instance either from an inflate
 * overload, which inflates the layout through inflateInternal, or from bind, which wraps a view
 * already inflated from it.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ixnelia.module_watchlist.R;

/**
 * Binding of watchlist_stock_main_fragment2: the views that its callers use, by id, and its variables.
 */
public abstract class WatchlistStockMainFragment2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ViewPager2 q;

  @Nullable
  protected Boolean mIsNight;

  /**
   * The arguments come from the subclass in slot order 1, 2, 3, already cast. Each field is final
   * and fixed for the binding's life.
   */
  protected WatchlistStockMainFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout n, ImageView o, ViewPager2 q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.n = n;
    this.o = o;
    this.q = q;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // Only the subclass's setter writes mIsNight, so this returns whatever was last set, or null.
    return mIsNight;
  }

  @NonNull
  public static WatchlistStockMainFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchlistStockMainFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchlistStockMainFragment2Binding>inflateInternal(inflater, R.layout.watchlist_stock_main_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistStockMainFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WatchlistStockMainFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WatchlistStockMainFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from watchlist_stock_main_fragment2.
    return (WatchlistStockMainFragment2Binding)bind(component, view, R.layout.watchlist_stock_main_fragment2);
  }
}
