/*
 * Gives typed access to tvSelectType and tvUpdateTime in the market_shzp_rank_stock_header_view
 * layout and holds that layout's isNight variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id through the four-argument form. bind wraps
 * an existing view of that layout. Both paths yield the concrete subclass, which passes the two
 * views to the constructor and implements setIsNight.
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
 * Binding of market_shzp_rank_stock_header_view: the views that its callers use, by id, and its variables.
 */
public abstract class MarketShzpRankStockHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Holds the isNight variable for the subclass setter to write and getIsNight to read. It is null
   * until set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * tvSelectType comes first and tvUpdateTime second, and both are TextViews. Swapping the
   * arguments still compiles but crosses the two fields.
   */
  protected MarketShzpRankStockHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectType, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectType = tvSelectType;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketShzpRankStockHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketShzpRankStockHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketShzpRankStockHeaderViewBinding>inflateInternal(inflater, R.layout.market_shzp_rank_stock_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketShzpRankStockHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the header view is returned detached for the caller to
    // place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketShzpRankStockHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketShzpRankStockHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketShzpRankStockHeaderViewBinding)bind(component, view, R.layout.market_shzp_rank_stock_header_view);
  }
}
