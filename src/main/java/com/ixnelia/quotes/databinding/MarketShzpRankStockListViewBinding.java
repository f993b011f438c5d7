/*
 * Gives typed access to the recyclerView in the market_shzp_rank_stock_list_view layout and holds
 * its isNight variable. The inflate overloads funnel through the four-argument form into
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already built from that
 * layout. Either way, the concrete subclass supplies the RecyclerView and implements setIsNight.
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
import com.ixnelia.quotes.R;

/**
 * Binding of market_shzp_rank_stock_list_view: the views that its callers use, by id, and its variables.
 */
public abstract class MarketShzpRankStockListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the isNight value written by the subclass setter and read by getIsNight. It is null
   * until set.
   */
  @Nullable
  protected Boolean mIsNight;

  protected MarketShzpRankStockListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketShzpRankStockListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketShzpRankStockListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketShzpRankStockListViewBinding>inflateInternal(inflater, R.layout.market_shzp_rank_stock_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketShzpRankStockListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it. The caller must add the returned
    // root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketShzpRankStockListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketShzpRankStockListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketShzpRankStockListViewBinding)bind(component, view, R.layout.market_shzp_rank_stock_list_view);
  }
}
