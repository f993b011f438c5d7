/*
 * Gives callers the views of layout stock_company_follow_hold_detial_bdgs_chart. These are a
 * StockLineBarView2, a plain View named lineKingRemark, the llChart LinearLayout, a
 * BaseLoadingEmptyView, and the count and date TextViews. It also holds a nullable isNight flag.
 * The inflate overloads create the tree and binding together, and the bind overloads wrap an
 * existing tree. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. In the detail chart view this binding appears as the included child in slot 1.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.view.StockLineBarView2;

/**
 * Binding of stock_company_follow_hold_detial_bdgs_chart: the views that its callers use, by id, and its variables.
 */
public abstract class StockCompanyFollowHoldDetialBdgsChartBinding extends ViewDataBinding {
  @NonNull
  public final StockLineBarView2 barview;

  @NonNull
  public final View lineKingRemark;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final BaseLoadingEmptyView loadingView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the last value given to setIsNight, null before that; it is separate from the flag on
   * the chart view that includes this layout.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Six views in the order of the subclass's slots 1 to 6, from barview first to tvDate last.
   */
  protected StockCompanyFollowHoldDetialBdgsChartBinding(Object _bindingComponent, View _root, int _localFieldCount, StockLineBarView2 barview, View lineKingRemark, LinearLayout llChart, BaseLoadingEmptyView loadingView, TextView tvCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barview = barview;
    this.lineKingRemark = lineKingRemark;
    this.llChart = llChart;
    this.loadingView = loadingView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdgsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the library default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdgsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockCompanyFollowHoldDetialBdgsChartBinding>inflateInternal(inflater, R.layout.stock_company_follow_hold_detial_bdgs_chart, root, attachToRoot, component);
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdgsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches the root and its layout params come from that
    // later parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetialBdgsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetialBdgsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from stock_company_follow_hold_detial_bdgs_chart.
    return (StockCompanyFollowHoldDetialBdgsChartBinding)bind(component, view, R.layout.stock_company_follow_hold_detial_bdgs_chart);
  }
}
