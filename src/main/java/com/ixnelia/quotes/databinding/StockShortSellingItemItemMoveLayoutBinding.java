/*
 * Gives callers a typed handle on the stock_short_selling_item_item_move_layout layout, with
 * seventeen view fields and a nullable isNight value. The subclass locates every view and hands
 * them to the protected constructor in one fixed parameter order. After that, the fields stay
 * final. The inflate and bind overloads reach ViewDataBinding with this layout's id, and the
 * shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixnelia.quotes.databinding;

import com.velverio.market.view.tableview.view.BaseTableScrollView;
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
 * Binding of stock_short_selling_item_item_move_layout: the views that its callers use, by id, and its variables.
 */
public abstract class StockShortSellingItemItemMoveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView avgVolume;

  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView days;

  /**
   * Typed as a plain View, like moveView and rowBg; the other fields from amount to zdf are
   * TextView.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View moveView;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final View rowBg;

  @NonNull
  public final TextView sharesValue;

  @NonNull
  public final TextView tradeDate;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView zdf;

  /**
   * The four container fields are plain View, filled by the subclass from the ids left_layout,
   * center_layout, move_layout and right_layout.
   */
  @NonNull
  public final View leftLayout;

  @NonNull
  public final View centerLayout;

  @NonNull
  public final View moveLayout;

  @NonNull
  public final View rightLayout;
  /**
   * Typed as BaseTableScrollView and filled by the subclass from the scroll_view id.
   */
  @NonNull
  public final BaseTableScrollView scrollView;
  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters are positional, and the subclass passes them in this exact order. Since several
   * share a type, a swap would still compile but would bind the wrong view.
   */
  protected StockShortSellingItemItemMoveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, TextView avgVolume, TextView closePrice, TextView days, View divider, View moveView, TextView ratio, View rowBg, TextView sharesValue, TextView tradeDate, TextView volume, TextView zdf, View leftLayout, View centerLayout, View moveLayout, View rightLayout, BaseTableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order differs from the parameter list, but that has no effect, because each
    // field takes its own parameter.
    this.scrollView = scrollView;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.moveLayout = moveLayout;
    this.rightLayout = rightLayout;
    this.amount = amount;
    this.avgVolume = avgVolume;
    this.closePrice = closePrice;
    this.days = days;
    this.divider = divider;
    this.moveView = moveView;
    this.ratio = ratio;
    this.rowBg = rowBg;
    this.sharesValue = sharesValue;
    this.tradeDate = tradeDate;
    this.volume = volume;
    this.zdf = zdf;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockShortSellingItemItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockShortSellingItemItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockShortSellingItemItemMoveLayoutBinding>inflateInternal(inflater, R.layout.stock_short_selling_item_item_move_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StockShortSellingItemItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached, so the root takes no layout
    // parameters from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockShortSellingItemItemMoveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockShortSellingItemItemMoveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout; the cast relies on the library returning this
    // layout's binding type.
    return (StockShortSellingItemItemMoveLayoutBinding)bind(component, view, R.layout.stock_short_selling_item_item_move_layout);
  }
}
