/*
 * Declares typed references to the id'd views of crypto_watchlist_item_move_layout, plus its
 * isNight variable, and offers static inflate and bind entry points that create its binding. Every
 * inflate overload funnels into the four-argument one, which inflates that layout through
 * ViewDataBinding.inflateInternal. The bind overloads resolve a binding for an already inflated
 * view using the same layout id. The concrete subclass supplies the views and implements
 * setIsNight.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_watchlist.R;
import com.ixnelia.watchlist.crypto.view.CryptoWatchlistSimpleOLChart;

/**
 * Binding of crypto_watchlist_item_move_layout: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoWatchlistItemMoveLayoutBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor, from the views the subclass passes
   * in parameter order.
   */
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView cryptoChange;

  @NonNull
  public final CryptoWatchlistSimpleOLChart cryptoChart;

  @NonNull
  public final TextView cryptoCode;

  @NonNull
  public final TextView cryptoName;

  @NonNull
  public final TextView cryptoPrice;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout m;

  /**
   * Holds the value last stored by the subclass's setIsNight; it starts as null.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The concrete subclass passes 0 for _localFieldCount, and its views come from the slots of its
   * bindings array.
   */
  protected CryptoWatchlistItemMoveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout b, TextView cryptoChange, CryptoWatchlistSimpleOLChart cryptoChart, TextView cryptoCode, TextView cryptoName, TextView cryptoPrice, LinearLayout e, LinearLayout i, LinearLayout m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.cryptoChange = cryptoChange;
    this.cryptoChart = cryptoChart;
    this.cryptoCode = cryptoCode;
    this.cryptoName = cryptoName;
    this.cryptoPrice = cryptoPrice;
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
    // Uses DataBindingUtil's default component, so callers that have none need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoWatchlistItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoWatchlistItemMoveLayoutBinding>inflateInternal(inflater, R.layout.crypto_watchlist_item_move_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoWatchlistItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated view is attached nowhere and takes
    // no layout parameters from a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistItemMoveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoWatchlistItemMoveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper resolves this layout id to this type's subclass.
    // DataBinderMapperImpl does so only after its root tag check, and throws instead when the
    // check fails.
    return (CryptoWatchlistItemMoveLayoutBinding)bind(component, view, R.layout.crypto_watchlist_item_move_layout);
  }
}
