/*
 * Declares typed handles for the stock_adapter_chart_detail layout (a FrameLayout, a LinearLayout,
 * two RelativeLayouts and three TextViews) along with two nullable Boolean variables, isEn and
 * isNight. The protected constructor stores the views in final fields. setIsEn and setIsNight are
 * left to a subclass, while the getters read the shared protected fields. Instances come from
 * inflate or bind, all of which pass this layout's id to ViewDataBinding.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_adapter_chart_detail: the views that its callers use, by id, and its variables.
 */
public abstract class StockAdapterChartDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBuySellDot;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final RelativeLayout rlBuySellDot;

  @NonNull
  public final RelativeLayout rlKline;

  @NonNull
  public final TextView rvBuySellDot;

  @NonNull
  public final TextView tvBuySellDotPrice;

  @NonNull
  public final TextView tvBuySellDotTime;

  /**
   * Protected, so subclasses write these directly; mIsEn and mIsNight are independent and both
   * start null.
   */
  @Nullable
  protected Boolean mIsEn;

  @Nullable
  protected Boolean mIsNight;

  /**
   * View arguments must arrive in this order, FrameLayout first and the three TextViews last,
   * since each is stored by position.
   */
  protected StockAdapterChartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBuySellDot, LinearLayout llChart, RelativeLayout rlBuySellDot, RelativeLayout rlKline, TextView rvBuySellDot, TextView tvBuySellDotPrice, TextView tvBuySellDotTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBuySellDot = flBuySellDot;
    this.llChart = llChart;
    this.rlBuySellDot = rlBuySellDot;
    this.rlKline = rlKline;
    this.rvBuySellDot = rvBuySellDot;
    this.tvBuySellDotPrice = tvBuySellDotPrice;
    this.tvBuySellDotTime = tvBuySellDotTime;
  }

  /**
   * Subclasses decide how a new isEn value is stored; getIsEn only reads mIsEn.
   */
  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsEn() {
    return mIsEn;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockAdapterChartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both shorter inflate overloads end here; component may be null.
   */
  @NonNull
  public static StockAdapterChartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockAdapterChartDetailBinding>inflateInternal(inflater, R.layout.stock_adapter_chart_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StockAdapterChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the two-argument bind does the cast.
   */
  public static StockAdapterChartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for stock_adapter_chart_detail, so view must have been inflated
   * from that layout.
   */
  public static StockAdapterChartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockAdapterChartDetailBinding)bind(component, view, R.layout.stock_adapter_chart_detail);
  }
}
