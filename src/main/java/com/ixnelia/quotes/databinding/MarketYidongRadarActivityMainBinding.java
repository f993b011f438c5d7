/*
 * Gives access to the market_yidong_radar_activity_main layout through topTitle and holds the
 * layout's isNight variable. Instances come from an inflate overload, each ending in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view of that
 * layout. The concrete subclass supplies topTitle and implements setIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of market_yidong_radar_activity_main: the views that its callers use, by id, and its variables.
 */
public abstract class MarketYidongRadarActivityMainBinding extends ViewDataBinding {
  /**
   * A LayoutToptitleViewBinding rather than a View. The views inside it are reached through that
   * binding.
   */
  @NonNull
  public final LayoutToptitleViewBinding topTitle;

  /**
   * Holds the isNight variable. It is null until the subclass setter runs.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Stores the child binding as topTitle. The subclass relies on it being set here before its own
   * constructor body uses it.
   */
  protected MarketYidongRadarActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToptitleViewBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketYidongRadarActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketYidongRadarActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketYidongRadarActivityMainBinding>inflateInternal(inflater, R.layout.market_yidong_radar_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MarketYidongRadarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning the root detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketYidongRadarActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketYidongRadarActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketYidongRadarActivityMainBinding)bind(component, view, R.layout.market_yidong_radar_activity_main);
  }
}
