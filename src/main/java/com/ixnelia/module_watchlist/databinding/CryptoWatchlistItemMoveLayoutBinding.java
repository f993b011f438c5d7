package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_watchlist.R;

/**
 * Binding of crypto_watchlist_item_move_layout: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoWatchlistItemMoveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final View e;

  @NonNull
  public final View i;

  @NonNull
  public final View m;

  @Nullable
  protected Boolean mIsNight;

  protected CryptoWatchlistItemMoveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, View e, View i, View m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.e = e;
    this.i = i;
    this.m = m;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoWatchlistItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoWatchlistItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoWatchlistItemMoveLayoutBinding>inflateInternal(inflater, R.layout.crypto_watchlist_item_move_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoWatchlistItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistItemMoveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistItemMoveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CryptoWatchlistItemMoveLayoutBinding)bind(component, view, R.layout.crypto_watchlist_item_move_layout);
  }
}
