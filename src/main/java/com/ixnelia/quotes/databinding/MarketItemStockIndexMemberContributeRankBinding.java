/*
 * Gives typed access to the eight views of the market_item_stock_index_member_contribute_rank
 * layout, such as tvStockName, tvStockCode, tvPrice, tvZdf and tvGxds. It declares no variable
 * field or setter. Instances come from an inflate overload or from bind on an existing view of
 * that layout. Every inflate overload routes through the four-argument form to
 * ViewDataBinding.inflateInternal with this layout id. A concrete subclass supplies the views
 * through the constructor.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of market_item_stock_index_member_contribute_rank: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketItemStockIndexMemberContributeRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView stockContributionItemDivider;

  @NonNull
  public final TextView tvGxds;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvZdf;

  protected MarketItemStockIndexMemberContributeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llStock, RelativeLayout rootLayout, TextView stockContributionItemDivider, TextView tvGxds, TextView tvPrice, TextView tvStockCode, TextView tvStockName, TextView tvZdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStock = llStock;
    this.rootLayout = rootLayout;
    this.stockContributionItemDivider = stockContributionItemDivider;
    this.tvGxds = tvGxds;
    this.tvPrice = tvPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvZdf = tvZdf;
  }

  @NonNull
  public static MarketItemStockIndexMemberContributeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemStockIndexMemberContributeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. component may be null. root and attachToRoot keep their
    // LayoutInflater meaning: the parent, and whether to add the new view to it.
    return ViewDataBinding.<MarketItemStockIndexMemberContributeRankBinding>inflateInternal(inflater, R.layout.market_item_stock_index_member_contribute_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemStockIndexMemberContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the row view is created detached, and the caller
    // adds it where needed.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemStockIndexMemberContributeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemStockIndexMemberContributeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (MarketItemStockIndexMemberContributeRankBinding)bind(component, view, R.layout.market_item_stock_index_member_contribute_rank);
  }
}
