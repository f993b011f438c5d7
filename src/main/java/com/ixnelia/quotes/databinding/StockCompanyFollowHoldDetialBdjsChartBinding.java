/*
 * Gives callers the views of layout stock_company_follow_hold_detial_bdjs_chart and a nullable
 * isNight flag. The fields are a StockLineBarView2 in a, plain Views in b and d, a
 * BaseLoadingEmptyView in c, and eleven TextViews from j to t. The inflate overloads create the
 * tree and binding together, and the bind overloads wrap a tree built earlier. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass
 * assigns the fields and drives the rebind cycle, and the detail chart view holds this binding as
 * its included child in slot 2.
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
 * Binding of stock_company_follow_hold_detial_bdjs_chart: the views that its callers use, by id, and its variables.
 */
public abstract class StockCompanyFollowHoldDetialBdjsChartBinding extends ViewDataBinding {
  @NonNull
  public final StockLineBarView2 a;

  @NonNull
  public final View b;

  @NonNull
  public final BaseLoadingEmptyView c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  /**
   * Null until setIsNight stores a value. The chart view that includes this layout keeps its own
   * separate copy.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Fifteen views in the order of the subclass's slots 1 to 15. The parameter position, not the
   * field name, decides which found view a field receives, so reordering either side mismatches
   * them.
   */
  protected StockCompanyFollowHoldDetialBdjsChartBinding(Object _bindingComponent, View _root, int _localFieldCount, StockLineBarView2 a, View b, BaseLoadingEmptyView c, View d, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdjsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdjsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockCompanyFollowHoldDetialBdjsChartBinding>inflateInternal(inflater, R.layout.stock_company_follow_hold_detial_bdjs_chart, root, attachToRoot, component);
  }

  @NonNull
  public static StockCompanyFollowHoldDetialBdjsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetialBdjsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockCompanyFollowHoldDetialBdjsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view tree came from stock_company_follow_hold_detial_bdjs_chart.
    return (StockCompanyFollowHoldDetialBdjsChartBinding)bind(component, view, R.layout.stock_company_follow_hold_detial_bdjs_chart);
  }
}
