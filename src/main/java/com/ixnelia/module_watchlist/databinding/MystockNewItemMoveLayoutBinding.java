/*
 * Declares the eighteen id'd views of mystock_new_item_move_layout as typed final fields, among
 * them a BaseTableScrollView and a MyStockSimpleOLChart, together with the isNight variable. It
 * provides static inflate and bind methods that create the binding for that layout. The inflate
 * overloads chain into the four-argument one, which inflates by this layout's id through
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind with the
 * same id. A subclass must supply the views to the constructor and implement setIsNight.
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
import com.ixnelia.watchlist.ui.view.MyStockSimpleOLChart;
import com.velverio.market.view.tableview.view.BaseTableScrollView;

/**
 * Binding of mystock_new_item_move_layout: the views that its callers use, by id, and its variables.
 */
public abstract class MystockNewItemMoveLayoutBinding extends ViewDataBinding {
  /**
   * Each of the eighteen view fields is final and assigned once in the constructor, so callers can
   * hold references to them for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout extraPriceLayout;

  /**
   * itemBackground and itemClickState are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final LinearLayout itemBottomLayout;

  @NonNull
  public final View itemClickState;

  @NonNull
  public final LinearLayout itemLeftLayout;

  @NonNull
  public final LinearLayout itemRightLayout;

  @NonNull
  public final LinearLayout itemTopLayout;

  @NonNull
  public final TextView marketLabel;

  @NonNull
  public final TextView panHouChange;

  @NonNull
  public final TextView panHouChangePercent;

  @NonNull
  public final TextView panHouPrice;

  @NonNull
  public final BaseTableScrollView scrollView;

  @NonNull
  public final MyStockSimpleOLChart simpleOlChart;

  @NonNull
  public final TextView stockChangePercent;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final LinearLayout stockNameParent;

  @NonNull
  public final TextView stockPrice;

  /**
   * Null until a subclass's setIsNight stores a value; getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The eighteen view parameters are assigned in field order. A subclass must pass them in that
   * order, because swapping two views of the same type would still compile and bind the wrong
   * view.
   */
  protected MystockNewItemMoveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout extraPriceLayout, View itemBackground, LinearLayout itemBottomLayout, View itemClickState, LinearLayout itemLeftLayout, LinearLayout itemRightLayout, LinearLayout itemTopLayout, TextView marketLabel, TextView panHouChange, TextView panHouChangePercent, TextView panHouPrice, BaseTableScrollView scrollView, MyStockSimpleOLChart simpleOlChart, TextView stockChangePercent, TextView stockCode, TextView stockName, LinearLayout stockNameParent, TextView stockPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraPriceLayout = extraPriceLayout;
    this.itemBackground = itemBackground;
    this.itemBottomLayout = itemBottomLayout;
    this.itemClickState = itemClickState;
    this.itemLeftLayout = itemLeftLayout;
    this.itemRightLayout = itemRightLayout;
    this.itemTopLayout = itemTopLayout;
    this.marketLabel = marketLabel;
    this.panHouChange = panHouChange;
    this.panHouChangePercent = panHouChangePercent;
    this.panHouPrice = panHouPrice;
    this.scrollView = scrollView;
    this.simpleOlChart = simpleOlChart;
    this.stockChangePercent = stockChangePercent;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockNameParent = stockNameParent;
    this.stockPrice = stockPrice;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MystockNewItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MystockNewItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MystockNewItemMoveLayoutBinding>inflateInternal(inflater, R.layout.mystock_new_item_move_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MystockNewItemMoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewItemMoveLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must already be inflated from
    // mystock_new_item_move_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewItemMoveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes by this layout's id. In DataBinderMapperImpl, a missing root tag throws
    // RuntimeException and a wrong tag throws IllegalArgumentException before the cast is reached.
    return (MystockNewItemMoveLayoutBinding)bind(component, view, R.layout.mystock_new_item_move_layout);
  }
}
