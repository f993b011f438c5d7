/*
 * Declares the views of one row in an option ranking list, rank, code, price and change texts
 * inside a root layout, plus the night-mode flag. It adds static bind helpers that attach a
 * binding to a view already inflated from R.layout.market_fragment_option_rank_list_item.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

public abstract class MarketFragmentOptionRankListItemBinding extends ViewDataBinding {

  public boolean mIsNight;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters come in the order root, rank, code, price, change; each one is stored in its own
   * field.
   */
  public MarketFragmentOptionRankListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView rankText, TextView codeText,
      TextView priceText, TextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  public static MarketFragmentOptionRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentOptionRankListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (MarketFragmentOptionRankListItemBinding)ViewDataBinding.bind(component, view, R.layout.market_fragment_option_rank_list_item);
  }

  public abstract void setIsNight(boolean isNight);
}
