/*
 * Exposes the chart view of stock_company_follow_hold_detail_chart_view: three child bindings for
 * included chart layouts, three RadioButtons, a RadioGroup and a nullable isNight flag. The child
 * bindings are typed by the layouts they bind, so a caller reaches a chart's views through field
 * a, b or c. The inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass fills the fields and keeps the children's
 * rebinds in step with its own.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_company_follow_hold_detail_chart_view: the views that its callers use, by id, and its variables.
 */
public abstract class StockCompanyFollowHoldDetailChartViewBinding extends ViewDataBinding {
  @NonNull
  public final StockCompanyFollowHoldDetialBdgsChartBinding a;

  @NonNull
  public final StockCompanyFollowHoldDetialBdjsChartBinding b;

  @NonNull
  public final StockCompanyFollowHoldDetialOptionChartBinding c;

  @NonNull
  public final RadioButton d;

  @NonNull
  public final RadioButton e;

  @NonNull
  public final RadioButton f;

  @NonNull
  public final RadioGroup g;

  /**
   * Null until setIsNight is called. This value is held by this binding only, and the child
   * bindings keep separate isNight fields of their own.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters a to c come from the include slots 1 to 3 and d to g from id slots 4 to 7 of the
   * subclass's array, so the order here must match.
   */
  protected StockCompanyFollowHoldDetailChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, StockCompanyFollowHoldDetialBdgsChartBinding a, StockCompanyFollowHoldDetialBdjsChartBinding b, StockCompanyFollowHoldDetialOptionChartBinding c, RadioButton d, RadioButton e, RadioButton f, RadioGroup g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockCompanyFollowHoldDetailChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockCompanyFollowHoldDetailChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockCompanyFollowHoldDetailChartViewBinding>inflateInternal(inflater, R.layout.stock_company_follow_hold_detail_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static StockCompanyFollowHoldDetailChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetailChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetailChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from
    // stock_company_follow_hold_detail_chart_view.
    return (StockCompanyFollowHoldDetailChartViewBinding)bind(component, view, R.layout.stock_company_follow_hold_detail_chart_view);
  }
}
