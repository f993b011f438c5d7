/*
 * Holds the views of the stock_company_follow_hold_detial_option_chart layout as nine public final
 * fields, plus a nullable isNight variable, and offers static inflate and bind entry points. Each
 * inflate overload ends in the four-argument one, which passes this layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same
 * id. The concrete subclass fills the fields through the protected constructor and supplies
 * setIsNight.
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
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.view.StockLineBarView2;

/**
 * Binding of stock_company_follow_hold_detial_option_chart: the views that its callers use, by id, and its variables.
 */
public abstract class StockCompanyFollowHoldDetialOptionChartBinding extends ViewDataBinding {
  @NonNull
  public final StockLineBarView2 a;

  @NonNull
  public final View b;

  @NonNull
  public final BaseLoadingEmptyView c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView p;

  /**
   * Backing value of the isNight variable; it stays null until setIsNight runs, and getIsNight
   * returns it unchanged, so readers must handle null.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Parameters arrive in the subclass's slot order (a from slot 1 through p from slot 9), so
   * reordering them here means reordering the casts there.
   */
  protected StockCompanyFollowHoldDetialOptionChartBinding(Object _bindingComponent, View _root, int _localFieldCount, StockLineBarView2 a, View b, BaseLoadingEmptyView c, View d, TextView h, TextView j, TextView l, TextView n, TextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.h = h;
    this.j = j;
    this.l = l;
    this.n = n;
    this.p = p;
  }

  /**
   * The subclass implements this by storing the value in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default component from DataBindingUtil, so it is equivalent to the four-argument
   * overload called with that component.
   */
  @NonNull
  public static StockCompanyFollowHoldDetialOptionChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockCompanyFollowHoldDetialOptionChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockCompanyFollowHoldDetialOptionChartBinding>inflateInternal(inflater, R.layout.stock_company_follow_hold_detial_option_chart, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the root is inflated without a parent's layout
   * params and is left unattached.
   */
  @NonNull
  public static StockCompanyFollowHoldDetialOptionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetialOptionChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this same layout, since the layout id passed to
   * ViewDataBinding.bind is fixed; the result is cast to this type.
   */
  public static StockCompanyFollowHoldDetialOptionChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockCompanyFollowHoldDetialOptionChartBinding)bind(component, view, R.layout.stock_company_follow_hold_detial_option_chart);
  }
}
