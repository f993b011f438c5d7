/*
 * Exposes five views of stock_brief_short_selling_usa_chart_item (a BarLineChartView, the
 * tipLayout LinearLayout and three TextViews) together with two nullable Boolean variables, isEn
 * and isNight. Static inflate and bind methods pass the layout id to ViewDataBinding and fall back
 * to DataBindingUtil's default component. The abstract setters leave it to a subclass what storing
 * a variable does, while the getters simply read the protected fields back.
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
import com.ixnelia.quotes.R;
import com.velverio.market.view.BarLineChartView;

/**
 * Binding of stock_brief_short_selling_usa_chart_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockBriefShortSellingUsaChartItemBinding extends ViewDataBinding {
  @NonNull
  public final BarLineChartView chartView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tvTipCoverageDays;

  @NonNull
  public final TextView tvTipDate;

  @NonNull
  public final TextView tvTipShares;

  /**
   * Null until a value is stored; a caller that unboxes getIsEn() must check for null first or it
   * gets a NullPointerException.
   */
  @Nullable
  protected Boolean mIsEn;

  /**
   * Same null rule as mIsEn: nothing sets it during construction.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The view fields are final and set only here, so each reference stays fixed for the binding's
   * lifetime.
   */
  protected StockBriefShortSellingUsaChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BarLineChartView chartView, LinearLayout tipLayout, TextView tvTipCoverageDays, TextView tvTipDate, TextView tvTipShares) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.tipLayout = tipLayout;
    this.tvTipCoverageDays = tvTipCoverageDays;
    this.tvTipDate = tvTipDate;
    this.tvTipShares = tvTipShares;
  }

  /**
   * A subclass must implement this; this class only keeps the field that getIsEn returns.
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
  public static StockBriefShortSellingUsaChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBriefShortSellingUsaChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding that ViewDataBinding makes for it.
    return ViewDataBinding.<StockBriefShortSellingUsaChartItemBinding>inflateInternal(inflater, R.layout.stock_brief_short_selling_usa_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockBriefShortSellingUsaChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller places getRoot() in a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StockBriefShortSellingUsaChartItemBinding)bind(component, view, R.layout.stock_brief_short_selling_usa_chart_item);
  }
}
